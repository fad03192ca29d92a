/*
 * Supplies CardTokenizeApi by passing a Retrofit to NetworkModule.provideCardConnectTokenizeApi.
 * Each get fetches a new value from the Retrofit provider and calls the module again, because this
 * factory caches nothing.
 */
package app.di2;

import app.api.CardTokenizeApi;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceCFactory implements Factory<CardTokenizeApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public ServiceCFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceCFactory create(NetworkModule module, Provider<Retrofit> provider) {
    return new ServiceCFactory(module, provider);
  }

  /**
   * A null from the module makes the precondition check throw a NullPointerException rather than
   * return null.
   */
  public static CardTokenizeApi provide(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardConnectTokenizeApi(retrofit));
  }

  @Override
  public CardTokenizeApi get() {
    return provide(module, provider.get());
  }
}

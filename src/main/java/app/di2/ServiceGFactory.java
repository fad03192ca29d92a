/*
 * Makes a TollTransactionApi from a Retrofit through NetworkModule.providePayTollsApi. It produces
 * the input type of ServiceQFactory. Each get fetches a Retrofit again and calls the module again.
 */
package app.di2;

import app.api.TollTransactionApi;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceGFactory implements Factory<TollTransactionApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public ServiceGFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceGFactory create(NetworkModule module, Provider<Retrofit> provider) {
    return new ServiceGFactory(module, provider);
  }

  /**
   * A null from the module becomes a NullPointerException instead of a null result.
   */
  public static TollTransactionApi provide(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePayTollsApi(retrofit));
  }

  @Override
  public TollTransactionApi get() {
    return provide(module, provider.get());
  }
}

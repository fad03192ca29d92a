/*
 * Supplies CardConnectApiService by handing the Retrofit from its provider to
 * NetworkModule.provideCardConnectApi. Nothing is held between calls, so each get repeats both the
 * Retrofit lookup and the module call.
 */
package app.di2;

import app.api.CardConnectApiService;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceDFactory implements Factory<CardConnectApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public ServiceDFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceDFactory create(NetworkModule module, Provider<Retrofit> provider) {
    return new ServiceDFactory(module, provider);
  }

  /**
   * If the module returns null, this throws a NullPointerException instead of giving null to the
   * code that asked for the binding.
   */
  public static CardConnectApiService provide(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardConnectApi(retrofit));
  }

  @Override
  public CardConnectApiService get() {
    return provide(module, provider.get());
  }
}

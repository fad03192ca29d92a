/*
 * Makes a PendingPaymentApi from a Retrofit through NetworkModule.providePayNowApi. It produces
 * the input type of ServicePFactory. Nothing is cached, so each get calls the Retrofit provider
 * and the module again.
 */
package app.di2;

import app.api.PendingPaymentApi;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFFactory implements Factory<PendingPaymentApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public ServiceFFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceFFactory create(NetworkModule module, Provider<Retrofit> provider) {
    return new ServiceFFactory(module, provider);
  }

  /**
   * If the module returns null, this throws a NullPointerException rather than returning null.
   */
  public static PendingPaymentApi provide(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePayNowApi(retrofit));
  }

  @Override
  public PendingPaymentApi get() {
    return provide(module, provider.get());
  }
}

/*
 * Builds a PayNowService from a PendingPaymentApi through
 * RepositoryModule.providePayNowRepository. PendingPaymentApi is the type that ServiceFFactory
 * produces. Each get repeats the API lookup and the module call, because no instance is stored
 * here.
 */
package app.di2;

import app.api.PendingPaymentApi;
import app.customer.PayNowService;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicePFactory implements Factory<PayNowService> {
  private final RepositoryModule module;

  private final Provider<PendingPaymentApi> provider;

  public ServicePFactory(RepositoryModule module, Provider<PendingPaymentApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServicePFactory create(RepositoryModule module,
      Provider<PendingPaymentApi> provider) {
    return new ServicePFactory(module, provider);
  }

  /**
   * A null from providePayNowRepository becomes a NullPointerException instead of being returned.
   */
  public static PayNowService provide(RepositoryModule instance, PendingPaymentApi api) {
    return Preconditions.checkNotNullFromProvides(instance.providePayNowRepository(api));
  }

  @Override
  public PayNowService get() {
    return provide(module, provider.get());
  }
}

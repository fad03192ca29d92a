package app.di2;

import app.api.PendingPaymentApi;
import app.customer.PayNowService;
import inject.CreatorProvider;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Builds PayNowService through RepositoryModule.providePayNowRepository from a PendingPaymentApi.
 */
public final class ServicePFactory implements BindingFactory<PayNowService> {
  private final RepositoryModule module;

  private final CreatorProvider<PendingPaymentApi> provider;

  public ServicePFactory(RepositoryModule module, CreatorProvider<PendingPaymentApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServicePFactory create(RepositoryModule module,
      CreatorProvider<PendingPaymentApi> provider) {
    return new ServicePFactory(module, provider);
  }

  public static PayNowService provide(RepositoryModule instance, PendingPaymentApi api) {
    return BindingChecks.checkProvided(instance.providePayNowRepository(api));
  }

  @Override
  public PayNowService get() {
    // The provider is resolved before the module is called, on every get. Nothing is kept between
    // calls.
    return provide(module, provider.get());
  }
}

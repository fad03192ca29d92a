package app.di2;

import app.api.MobileApi;
import app.customer.CustomerDataService;
import app.preferences.AppPrefs;
import inject.CreatorProvider;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Builds CustomerDataService through RepositoryModule.provideSignUpDataRepository from a MobileApi
 * and AppPrefs.
 */
public final class ServiceZFactory implements BindingFactory<CustomerDataService> {
  private final RepositoryModule module;

  private final CreatorProvider<MobileApi> provider;

  private final CreatorProvider<AppPrefs> secondProvider;

  public ServiceZFactory(RepositoryModule module, CreatorProvider<MobileApi> provider,
      CreatorProvider<AppPrefs> secondProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  public static ServiceZFactory create(RepositoryModule module,
      CreatorProvider<MobileApi> provider, CreatorProvider<AppPrefs> secondProvider) {
    return new ServiceZFactory(module, provider, secondProvider);
  }

  public static CustomerDataService provide(RepositoryModule instance, MobileApi mobileApi,
      AppPrefs appPrefs) {
    return BindingChecks.checkProvided(instance.provideSignUpDataRepository(mobileApi, appPrefs));
  }

  @Override
  public CustomerDataService get() {
    // Arguments are evaluated left to right, so MobileApi is resolved before AppPrefs on each
    // call. Neither value is kept between calls.
    return provide(module, provider.get(), secondProvider.get());
  }
}

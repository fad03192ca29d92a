/*
 * Builds a CustomerDataService from a MobileApi and AppPrefs through
 * RepositoryModule.provideSignUpDataRepository. Each get resolves both inputs from their providers
 * and calls the module again, because this factory stores nothing between calls.
 */
package app.di2;

import app.api.MobileApi;
import app.customer.CustomerDataService;
import app.preferences.AppPrefs;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceZFactory implements Factory<CustomerDataService> {
  private final RepositoryModule module;

  private final Provider<MobileApi> provider;

  private final Provider<AppPrefs> secondProvider;

  public ServiceZFactory(RepositoryModule module, Provider<MobileApi> provider,
      Provider<AppPrefs> secondProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  public static ServiceZFactory create(RepositoryModule module,
      Provider<MobileApi> provider, Provider<AppPrefs> secondProvider) {
    return new ServiceZFactory(module, provider, secondProvider);
  }

  /**
   * If provideSignUpDataRepository returns null, the precondition check throws a
   * NullPointerException instead of returning null.
   */
  public static CustomerDataService provide(RepositoryModule instance, MobileApi mobileApi,
      AppPrefs appPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpDataRepository(mobileApi, appPrefs));
  }

  @Override
  public CustomerDataService get() {
    // The MobileApi provider runs before the AppPrefs provider. An exception from the first one
    // skips the second lookup and the module call.
    return provide(module, provider.get(), secondProvider.get());
  }
}

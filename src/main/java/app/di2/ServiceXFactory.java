/*
 * Builds a ProfileRepository from an AccountProfileApi and AppPrefs through
 * RepositoryModule.provideProfileRepository. AccountProfileApi is the type that ServiceHFactory
 * produces. Each get resolves both inputs and calls the module again.
 */
package app.di2;

import app.api.AccountProfileApi;
import app.customer.ProfileRepository;
import app.preferences.AppPrefs;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceXFactory implements Factory<ProfileRepository> {
  private final RepositoryModule module;

  private final Provider<AccountProfileApi> provider;

  private final Provider<AppPrefs> secondProvider;

  public ServiceXFactory(RepositoryModule module, Provider<AccountProfileApi> provider,
      Provider<AppPrefs> secondProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  public static ServiceXFactory create(RepositoryModule module,
      Provider<AccountProfileApi> provider, Provider<AppPrefs> secondProvider) {
    return new ServiceXFactory(module, provider, secondProvider);
  }

  /**
   * A null from the module becomes a NullPointerException rather than a returned null.
   */
  public static ProfileRepository provide(RepositoryModule instance, AccountProfileApi api,
      AppPrefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(api, prefs));
  }

  @Override
  public ProfileRepository get() {
    // The AccountProfileApi provider runs before the AppPrefs provider. If the first one throws,
    // the second one is never called.
    return provide(module, provider.get(), secondProvider.get());
  }
}

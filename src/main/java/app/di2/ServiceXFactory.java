package app.di2;

import app.api.AccountProfileApi;
import app.customer.ProfileRepository;
import app.preferences.AppPrefs;
import inject.CreatorProvider;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Builds ProfileRepository from an AccountProfileApi and AppPrefs through
 * RepositoryModule.provideProfileRepository.
 */
public final class ServiceXFactory implements BindingFactory<ProfileRepository> {
  private final RepositoryModule module;

  private final CreatorProvider<AccountProfileApi> provider;

  private final CreatorProvider<AppPrefs> secondProvider;

  public ServiceXFactory(RepositoryModule module, CreatorProvider<AccountProfileApi> provider,
      CreatorProvider<AppPrefs> secondProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  public static ServiceXFactory create(RepositoryModule module,
      CreatorProvider<AccountProfileApi> provider, CreatorProvider<AppPrefs> secondProvider) {
    return new ServiceXFactory(module, provider, secondProvider);
  }

  public static ProfileRepository provide(RepositoryModule instance, AccountProfileApi api,
      AppPrefs prefs) {
    return BindingChecks.checkProvided(instance.provideProfileRepository(api, prefs));
  }

  @Override
  public ProfileRepository get() {
    // Java evaluates arguments left to right, so the AccountProfileApi provider always runs before
    // the AppPrefs provider. Reordering the arguments changes that sequence.
    return provide(module, provider.get(), secondProvider.get());
  }
}

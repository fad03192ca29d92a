package app.di2;

import app.api.TagTransactionApi;
import app.customer.SignUpRepository;
import app.customer.TransactionsRepository;
import app.preferences.AppPrefs;
import inject.CreatorProvider;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Builds TransactionsRepository from a TagTransactionApi, a SignUpRepository and AppPrefs through
 * RepositoryModule.provideTransactionsRepository.
 */
public final class ServiceTFactory implements BindingFactory<TransactionsRepository> {
  private final RepositoryModule module;

  private final CreatorProvider<TagTransactionApi> provider;

  private final CreatorProvider<SignUpRepository> secondProvider;

  private final CreatorProvider<AppPrefs> thirdProvider;

  public ServiceTFactory(RepositoryModule module, CreatorProvider<TagTransactionApi> provider,
      CreatorProvider<SignUpRepository> secondProvider, CreatorProvider<AppPrefs> thirdProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ServiceTFactory create(RepositoryModule module,
      CreatorProvider<TagTransactionApi> provider,
      CreatorProvider<SignUpRepository> secondProvider,
      CreatorProvider<AppPrefs> thirdProvider) {
    return new ServiceTFactory(module, provider, secondProvider, thirdProvider);
  }

  public static TransactionsRepository provide(RepositoryModule instance, TagTransactionApi api,
      SignUpRepository repo, AppPrefs prefs) {
    return BindingChecks.checkProvided(instance.provideTransactionsRepository(api, repo, prefs));
  }

  @Override
  public TransactionsRepository get() {
    // Java's left-to-right evaluation fixes the lookup order: TagTransactionApi, then
    // SignUpRepository, then AppPrefs. Any side effects of those providers happen in that
    // sequence, once per get.
    return provide(module, provider.get(), secondProvider.get(), thirdProvider.get());
  }
}

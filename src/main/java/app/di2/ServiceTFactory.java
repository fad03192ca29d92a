/*
 * Builds a TransactionsRepository through RepositoryModule.provideTransactionsRepository from a
 * TagTransactionApi, a SignUpRepository and AppPrefs. One of its inputs is itself a repository, so
 * resolving it can set off that repository's own chain of providers. No instance is kept, so each
 * get repeats every lookup and the module call.
 */
package app.di2;

import app.api.TagTransactionApi;
import app.customer.SignUpRepository;
import app.customer.TransactionsRepository;
import app.preferences.AppPrefs;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTFactory implements Factory<TransactionsRepository> {
  private final RepositoryModule module;

  private final Provider<TagTransactionApi> provider;

  private final Provider<SignUpRepository> secondProvider;

  private final Provider<AppPrefs> thirdProvider;

  public ServiceTFactory(RepositoryModule module, Provider<TagTransactionApi> provider,
      Provider<SignUpRepository> secondProvider, Provider<AppPrefs> thirdProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ServiceTFactory create(RepositoryModule module,
      Provider<TagTransactionApi> provider,
      Provider<SignUpRepository> secondProvider,
      Provider<AppPrefs> thirdProvider) {
    return new ServiceTFactory(module, provider, secondProvider, thirdProvider);
  }

  /**
   * A null from the module makes the precondition check throw a NullPointerException rather than
   * return null.
   */
  public static TransactionsRepository provide(RepositoryModule instance, TagTransactionApi api,
      SignUpRepository repo, AppPrefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionsRepository(api, repo, prefs));
  }

  @Override
  public TransactionsRepository get() {
    // The providers run left to right, in the order TagTransactionApi, SignUpRepository, AppPrefs.
    // An exception from any of them stops the later lookups and the module call.
    return provide(module, provider.get(), secondProvider.get(), thirdProvider.get());
  }
}

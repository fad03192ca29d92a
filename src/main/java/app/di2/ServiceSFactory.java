package app.di2;

import app.api.AlertApi;
import app.api.TagTransactionApi;
import app.customer.SummaryRepository;
import app.preferences.AppPrefs;
import inject.CreatorProvider;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Builds SummaryRepository from an AlertApi, a TagTransactionApi and AppPrefs through
 * RepositoryModule.provideSummaryRepository.
 */
public final class ServiceSFactory implements BindingFactory<SummaryRepository> {
  private final RepositoryModule module;

  private final CreatorProvider<AlertApi> provider;

  private final CreatorProvider<TagTransactionApi> secondProvider;

  private final CreatorProvider<AppPrefs> thirdProvider;

  public ServiceSFactory(RepositoryModule module, CreatorProvider<AlertApi> provider,
      CreatorProvider<TagTransactionApi> secondProvider,
      CreatorProvider<AppPrefs> thirdProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ServiceSFactory create(RepositoryModule module,
      CreatorProvider<AlertApi> provider, CreatorProvider<TagTransactionApi> secondProvider,
      CreatorProvider<AppPrefs> thirdProvider) {
    return new ServiceSFactory(module, provider, secondProvider, thirdProvider);
  }

  public static SummaryRepository provide(RepositoryModule instance, AlertApi alertApi,
      TagTransactionApi tagApi, AppPrefs prefs) {
    return BindingChecks.checkProvided(instance.provideSummaryRepository(alertApi, tagApi, prefs));
  }

  @Override
  public SummaryRepository get() {
    // Providers run in argument order: AlertApi first, then TagTransactionApi, then AppPrefs.
    // Swapping argument positions changes which lookup happens first, and all three repeat on
    // every get.
    return provide(module, provider.get(), secondProvider.get(), thirdProvider.get());
  }
}

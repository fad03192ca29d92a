package app.di2;

import app.api.MobileApi;
import app.api.TagTransactionApi;
import app.customer.SignUpRepository;
import app.customer.TransponderRepository;
import app.preferences.AppPrefs;
import inject.CreatorProvider;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Builds TransponderRepository from four inputs through
 * RepositoryModule.provideTransponderRepository: TagTransactionApi, SignUpRepository, MobileApi
 * and AppPrefs.
 */
public final class ServiceVFactory implements BindingFactory<TransponderRepository> {
  private final RepositoryModule module;

  private final CreatorProvider<TagTransactionApi> provider;

  private final CreatorProvider<SignUpRepository> secondProvider;

  private final CreatorProvider<MobileApi> thirdProvider;

  private final CreatorProvider<AppPrefs> fourthProvider;

  public ServiceVFactory(RepositoryModule module, CreatorProvider<TagTransactionApi> provider,
      CreatorProvider<SignUpRepository> secondProvider,
      CreatorProvider<MobileApi> thirdProvider,
      CreatorProvider<AppPrefs> fourthProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static ServiceVFactory create(RepositoryModule module,
      CreatorProvider<TagTransactionApi> provider,
      CreatorProvider<SignUpRepository> secondProvider,
      CreatorProvider<MobileApi> thirdProvider,
      CreatorProvider<AppPrefs> fourthProvider) {
    return new ServiceVFactory(module, provider, secondProvider, thirdProvider, fourthProvider);
  }

  public static TransponderRepository provide(RepositoryModule instance, TagTransactionApi api,
      SignUpRepository repo, MobileApi mobileApi, AppPrefs prefs) {
    // The argument order must match the module method's parameter order. The parameter types
    // differ, so a mismatch would not compile.
    return BindingChecks.checkProvided(
        instance.provideTransponderRepository(api, repo, mobileApi, prefs));
  }

  @Override
  public TransponderRepository get() {
    // The four providers are resolved left to right on every get: TagTransactionApi,
    // SignUpRepository, MobileApi, then AppPrefs. Nothing is cached in this class.
    return provide(module, provider.get(), secondProvider.get(), thirdProvider.get(),
        fourthProvider.get());
  }
}

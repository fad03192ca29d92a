/*
 * Builds a TransponderRepository through RepositoryModule.provideTransponderRepository from four
 * inputs: a TagTransactionApi, a SignUpRepository, a MobileApi and AppPrefs, each from its own
 * provider. This has the most inputs of the factories here. Any change to the module method's
 * signature therefore has to be matched in the constructor, in create, in provide and in get.
 * Nothing is cached, so each get resolves all four inputs again.
 */
package app.di2;

import app.api.MobileApi;
import app.api.TagTransactionApi;
import app.customer.SignUpRepository;
import app.customer.TransponderRepository;
import app.preferences.AppPrefs;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceVFactory implements Factory<TransponderRepository> {
  private final RepositoryModule module;

  private final Provider<TagTransactionApi> provider;

  private final Provider<SignUpRepository> secondProvider;

  private final Provider<MobileApi> thirdProvider;

  private final Provider<AppPrefs> fourthProvider;

  public ServiceVFactory(RepositoryModule module, Provider<TagTransactionApi> provider,
      Provider<SignUpRepository> secondProvider,
      Provider<MobileApi> thirdProvider,
      Provider<AppPrefs> fourthProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static ServiceVFactory create(RepositoryModule module,
      Provider<TagTransactionApi> provider,
      Provider<SignUpRepository> secondProvider,
      Provider<MobileApi> thirdProvider,
      Provider<AppPrefs> fourthProvider) {
    return new ServiceVFactory(module, provider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * The parameter order follows provideTransponderRepository. If the module returns null, a
   * NullPointerException is thrown.
   */
  public static TransponderRepository provide(RepositoryModule instance, TagTransactionApi api,
      SignUpRepository repo, MobileApi mobileApi, AppPrefs prefs) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTransponderRepository(api, repo, mobileApi, prefs));
  }

  @Override
  public TransponderRepository get() {
    // The four providers run in the order TagTransactionApi, SignUpRepository, MobileApi,
    // AppPrefs. If any of them throws, the later ones are skipped and the module is not called.
    return provide(module, provider.get(), secondProvider.get(), thirdProvider.get(),
        fourthProvider.get());
  }
}

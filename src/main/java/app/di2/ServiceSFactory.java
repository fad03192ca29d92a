/*
 * Builds a SummaryRepository from three inputs, an AlertApi, a TagTransactionApi and AppPrefs,
 * through RepositoryModule.provideSummaryRepository. Each input comes from its own provider. get
 * resolves all three and calls the module again on every call, because this factory keeps no
 * instance.
 */
package app.di2;

import app.api.AlertApi;
import app.api.TagTransactionApi;
import app.customer.SummaryRepository;
import app.preferences.AppPrefs;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceSFactory implements Factory<SummaryRepository> {
  private final RepositoryModule module;

  private final Provider<AlertApi> provider;

  private final Provider<TagTransactionApi> secondProvider;

  private final Provider<AppPrefs> thirdProvider;

  public ServiceSFactory(RepositoryModule module, Provider<AlertApi> provider,
      Provider<TagTransactionApi> secondProvider,
      Provider<AppPrefs> thirdProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ServiceSFactory create(RepositoryModule module,
      Provider<AlertApi> provider, Provider<TagTransactionApi> secondProvider,
      Provider<AppPrefs> thirdProvider) {
    return new ServiceSFactory(module, provider, secondProvider, thirdProvider);
  }

  /**
   * The parameter order must match provideSummaryRepository's order. If the module returns null,
   * the precondition check throws a NullPointerException.
   */
  public static SummaryRepository provide(RepositoryModule instance, AlertApi alertApi,
      TagTransactionApi tagApi, AppPrefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideSummaryRepository(alertApi, tagApi, prefs));
  }

  @Override
  public SummaryRepository get() {
    // Java evaluates the arguments left to right, so the providers run in the order AlertApi,
    // TagTransactionApi, AppPrefs. If one of them throws, the later providers and the module call
    // do not run.
    return provide(module, provider.get(), secondProvider.get(), thirdProvider.get());
  }
}

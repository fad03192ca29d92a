/*
 * Produces a new SummaryViewModel on each get() by running its empty constructor, then assigning a
 * SummaryRepository, a TransactionsRepository and AppPrefs from the held providers through
 * SummaryViewModelInjector. Each provider is queried once per view model, and only inside get().
 */
package com.dorrario.md.ui.summary;

import app.customer.SummaryRepository;
import app.customer.TransactionsRepository;
import app.preferences.AppPrefs;
import javax.inject.Provider;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SummaryViewModelFactory implements Provider<SummaryViewModel> {
  private final Provider<SummaryRepository> summaryRepositoryProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  // The three provider types differ, so swapped arguments fail to compile.
  public SummaryViewModelFactory(Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider) {
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static SummaryViewModelFactory create(
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider) {
    return new SummaryViewModelFactory(summaryRepositoryProvider, transactionsRepositoryProvider, appPrefsProvider);
  }

  // Nothing is passed in, so the injector has not yet set the three injected fields while the
  // constructor runs.
  public static SummaryViewModel newInstance() {
    return new SummaryViewModel();
  }

  @Override
  public SummaryViewModel get() {
    SummaryViewModel instance = newInstance();
    // injectVehicleRepository is the setter for summaryRepository; it receives the
    // SummaryRepository.
    SummaryViewModelInjector.injectVehicleRepository(instance, summaryRepositoryProvider.get());
    SummaryViewModelInjector.injectTransactionRepository(instance, transactionsRepositoryProvider.get());
    SummaryViewModelInjector.injectSession(instance, appPrefsProvider.get());
    return instance;
  }
}

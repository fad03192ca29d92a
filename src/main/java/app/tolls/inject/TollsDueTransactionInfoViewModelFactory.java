/*
 * Creates TollsDueTransactionInfoViewModel instances and fills two fields after construction:
 * payTollsRepository from the first provider and prefsUtil from the second, through
 * TollsDueTransactionInfoViewModelInjector. Each get builds a new view model and queries both
 * providers.
 */
package app.tolls.inject;

import app.customer.PayTollsRepository;

import app.preferences.AppPrefs;

import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TollsDueTransactionInfoViewModelFactory implements Factory<TollsDueTransactionInfoViewModel> {
  /**
   * Supplies the PayTollsRepository that injectState writes.
   */
  private final Provider<PayTollsRepository> stateProvider;

  /**
   * Supplies the AppPrefs that injectInfo writes.
   */
  private final Provider<AppPrefs> infoProvider;

  public TollsDueTransactionInfoViewModelFactory(
      Provider<PayTollsRepository> stateProvider, Provider<AppPrefs> infoProvider) {
    this.stateProvider = stateProvider;
    this.infoProvider = infoProvider;
  }

  public static TollsDueTransactionInfoViewModelFactory create(
      Provider<PayTollsRepository> stateProvider, Provider<AppPrefs> infoProvider) {
    return new TollsDueTransactionInfoViewModelFactory(stateProvider, infoProvider);
  }

  public static TollsDueTransactionInfoViewModel newInstance() {
    return new TollsDueTransactionInfoViewModel();
  }

  @Override
  public TollsDueTransactionInfoViewModel get() {
    TollsDueTransactionInfoViewModel instance = newInstance();
    // The repository is set before the prefs, and both are in place before the instance is
    // returned.
    TollsDueTransactionInfoViewModelInjector.injectState(instance, stateProvider.get());
    TollsDueTransactionInfoViewModelInjector.injectInfo(instance, infoProvider.get());
    return instance;
  }
}

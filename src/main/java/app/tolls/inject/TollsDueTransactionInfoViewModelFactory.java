package app.tolls.inject;

import app.customer.PayTollsRepository;

import app.preferences.AppPrefs;

import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoViewModel;

import md.a_2;

import vc.c_2;

/**
 * Every get creates a fresh view model and asks both providers again.
 */
public final class TollsDueTransactionInfoViewModelFactory implements c_2<TollsDueTransactionInfoViewModel> {
  private final a_2<PayTollsRepository> stateProvider;

  private final a_2<AppPrefs> infoProvider;

  public TollsDueTransactionInfoViewModelFactory(
      a_2<PayTollsRepository> stateProvider, a_2<AppPrefs> infoProvider) {
    this.stateProvider = stateProvider;
    this.infoProvider = infoProvider;
  }

  public static TollsDueTransactionInfoViewModelFactory create(
      a_2<PayTollsRepository> stateProvider, a_2<AppPrefs> infoProvider) {
    return new TollsDueTransactionInfoViewModelFactory(stateProvider, infoProvider);
  }

  public static TollsDueTransactionInfoViewModel newInstance() {
    return new TollsDueTransactionInfoViewModel();
  }

  @Override
  public TollsDueTransactionInfoViewModel get() {
    TollsDueTransactionInfoViewModel instance = newInstance();
    // Fields are set after construction, repository first and prefs second, so the constructor can
    // use neither.
    TollsDueTransactionInfoViewModelInjector.injectState(instance, stateProvider.get());
    TollsDueTransactionInfoViewModelInjector.injectInfo(instance, infoProvider.get());
    return instance;
  }
}

/*
 * Produces PayTollsTransactionsViewModel objects using a no-argument constructor and then fills
 * their fields. get() creates the bare instance through newInstance and then calls
 * PayTollsTransactionsViewModelMembersInjector three times to set the repository, payment service
 * and preferences. This injector order means the dependencies exist only after get() returns,
 * never while the view model's constructor runs.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue;

import javax.inject.Provider;

import app.customer.PayNowService;
import app.customer.PayTollsRepository;

import app.preferences.AppPrefs;

import dagger.internal.Factory;

public final class PayTollsTransactionsViewModelFactory implements Factory<PayTollsTransactionsViewModel> {
  private final Provider<PayTollsRepository> transactionsProvider;

  private final Provider<PayNowService> paymentProvider;

  private final Provider<AppPrefs> settingsProvider;

  public PayTollsTransactionsViewModelFactory(
      Provider<PayTollsRepository> transactionsProvider,
      Provider<PayNowService> paymentProvider,
      Provider<AppPrefs> settingsProvider) {
    this.transactionsProvider = transactionsProvider;
    this.paymentProvider = paymentProvider;
    this.settingsProvider = settingsProvider;
  }

  public static PayTollsTransactionsViewModelFactory create(
      Provider<PayTollsRepository> transactionsProvider,
      Provider<PayNowService> paymentProvider,
      Provider<AppPrefs> settingsProvider) {
    return new PayTollsTransactionsViewModelFactory(transactionsProvider, paymentProvider, settingsProvider);
  }

  /**
   * Returns a view model whose tollRepository, payNowRepository and prefsUtil fields are not
   * filled by this method, so code calling it directly must inject them itself.
   */
  public static PayTollsTransactionsViewModel newInstance() {
    return new PayTollsTransactionsViewModel();
  }

  @Override
  public PayTollsTransactionsViewModel get() {
    // Build first, then inject. The view model constructor therefore cannot use any of the three
    // dependencies, because they are assigned only afterwards.
    PayTollsTransactionsViewModel instance = PayTollsTransactionsViewModelFactory.newInstance();
    PayTollsTransactionsViewModelMembersInjector.injectTransactionService(instance, transactionsProvider.get());
    PayTollsTransactionsViewModelMembersInjector.injectPaymentService(instance, paymentProvider.get());
    // If any provider throws, the exception propagates and the partly injected instance is never
    // returned.
    PayTollsTransactionsViewModelMembersInjector.injectSettingsService(instance, settingsProvider.get());
    return instance;
  }
}

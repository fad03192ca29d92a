/*
 * Builds PayTollsConfirmViewModel instances for Dagger from an AppPrefs provider and a
 * PayNowService provider. The constructor and create() only store the providers; nothing is
 * resolved until get(), which pulls one value from each provider and passes them to the view model
 * constructor through newInstance.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue;

import javax.inject.Provider;

import app.customer.PayNowService;

import app.preferences.AppPrefs;

import dagger.internal.Factory;

public final class PayTollsConfirmViewModelFactory implements Factory<PayTollsConfirmViewModel> {
  private final Provider<AppPrefs> userProvider;

  private final Provider<PayNowService> paymentProvider;

  public PayTollsConfirmViewModelFactory(Provider<AppPrefs> userProvider,
      Provider<PayNowService> paymentProvider) {
    this.userProvider = userProvider;
    this.paymentProvider = paymentProvider;
  }

  public static PayTollsConfirmViewModelFactory create(Provider<AppPrefs> userProvider,
      Provider<PayNowService> paymentProvider) {
    return new PayTollsConfirmViewModelFactory(userProvider, paymentProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, without touching the
   * stored providers.
   */
  public static PayTollsConfirmViewModel newInstance(AppPrefs userService,
      PayNowService paymentService) {
    return new PayTollsConfirmViewModel(userService, paymentService);
  }

  @Override
  public PayTollsConfirmViewModel get() {
    // Each call builds a new view model, with AppPrefs first and PayNowService second, matching
    // the constructor's parameter order.
    return newInstance(userProvider.get(), paymentProvider.get());
  }
}

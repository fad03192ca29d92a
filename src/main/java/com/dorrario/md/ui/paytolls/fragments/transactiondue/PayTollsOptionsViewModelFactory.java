/*
 * Creates PayTollsOptionsViewModel objects for Dagger from five providers: AppPrefs,
 * PayNowService, CustomerDataService, BillingRepository and SignUpRepository. create() and the
 * constructor only keep the providers. get() asks each provider for one value and passes the five
 * results to newInstance, which calls the view model constructor. All dependencies reach the view
 * model through its constructor, so none of them is set afterwards.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue;

import javax.inject.Provider;

import app.customer.BillingRepository;
import app.customer.CustomerDataService;
import app.customer.PayNowService;
import app.customer.SignUpRepository;

import app.preferences.AppPrefs;

import dagger.internal.Factory;

public final class PayTollsOptionsViewModelFactory implements Factory<PayTollsOptionsViewModel> {
  private final Provider<AppPrefs> userProvider;

  private final Provider<PayNowService> paymentProvider;

  /**
   * Supplies the CustomerDataService that becomes the third constructor argument.
   */
  private final Provider<CustomerDataService> tollProvider;

  /**
   * Supplies the BillingRepository that becomes the fourth constructor argument.
   */
  private final Provider<BillingRepository> vehicleProvider;

  /**
   * Supplies the SignUpRepository that becomes the fifth constructor argument.
   */
  private final Provider<SignUpRepository> accountProvider;

  public PayTollsOptionsViewModelFactory(Provider<AppPrefs> userProvider,
      Provider<PayNowService> paymentProvider,
      Provider<CustomerDataService> tollProvider,
      Provider<BillingRepository> vehicleProvider,
      Provider<SignUpRepository> accountProvider) {
    this.userProvider = userProvider;
    this.paymentProvider = paymentProvider;
    this.tollProvider = tollProvider;
    this.vehicleProvider = vehicleProvider;
    this.accountProvider = accountProvider;
  }

  public static PayTollsOptionsViewModelFactory create(Provider<AppPrefs> userProvider,
      Provider<PayNowService> paymentProvider,
      Provider<CustomerDataService> tollProvider,
      Provider<BillingRepository> vehicleProvider,
      Provider<SignUpRepository> accountProvider) {
    return new PayTollsOptionsViewModelFactory(userProvider, paymentProvider, tollProvider, vehicleProvider, accountProvider);
  }

  public static PayTollsOptionsViewModel newInstance(AppPrefs userService,
      PayNowService paymentService, CustomerDataService tollService, BillingRepository vehService,
      SignUpRepository accountService) {
    // The arguments are given in the same order as the PayTollsOptionsViewModel constructor
    // parameters, so any reordering there must be mirrored here and in get().
    return new PayTollsOptionsViewModel(userService, paymentService, tollService, vehService, accountService);
  }

  @Override
  public PayTollsOptionsViewModel get() {
    // Providers are queried left to right, so a provider that builds its value lazily runs in that
    // order, and every call returns a newly constructed view model.
    return newInstance(userProvider.get(), paymentProvider.get(), tollProvider.get(), vehicleProvider.get(), accountProvider.get());
  }
}

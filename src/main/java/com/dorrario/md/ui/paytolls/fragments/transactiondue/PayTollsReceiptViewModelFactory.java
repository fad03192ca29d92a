/*
 * Produces PayTollsReceiptViewModel instances for Dagger by resolving an AppPrefs, a PayNowService
 * and a CustomerDataService from stored providers and passing all three to the view model
 * constructor. Construction and create() only capture the providers. Each get() resolves the
 * dependencies again and builds a separate view model, so no view model state is kept in this
 * factory.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue;

import javax.inject.Provider;

import app.customer.CustomerDataService;
import app.customer.PayNowService;

import app.preferences.AppPrefs;

import dagger.internal.Factory;

public final class PayTollsReceiptViewModelFactory implements Factory<PayTollsReceiptViewModel> {
  private final Provider<AppPrefs> userProvider;

  private final Provider<PayNowService> paymentProvider;

  /**
   * Supplies the CustomerDataService passed as the view model's third constructor argument.
   */
  private final Provider<CustomerDataService> receiptProvider;

  public PayTollsReceiptViewModelFactory(Provider<AppPrefs> userProvider,
      Provider<PayNowService> paymentProvider,
      Provider<CustomerDataService> receiptProvider) {
    this.userProvider = userProvider;
    this.paymentProvider = paymentProvider;
    this.receiptProvider = receiptProvider;
  }

  public static PayTollsReceiptViewModelFactory create(Provider<AppPrefs> userProvider,
      Provider<PayNowService> paymentProvider,
      Provider<CustomerDataService> receiptProvider) {
    return new PayTollsReceiptViewModelFactory(userProvider, paymentProvider, receiptProvider);
  }

  public static PayTollsReceiptViewModel newInstance(AppPrefs userService,
      PayNowService paymentService, CustomerDataService receiptService) {
    // Lets code that already holds the three dependencies build the view model without going
    // through providers.
    return new PayTollsReceiptViewModel(userService, paymentService, receiptService);
  }

  @Override
  public PayTollsReceiptViewModel get() {
    // Resolves the providers in constructor order: AppPrefs, then PayNowService, then
    // CustomerDataService.
    return newInstance(userProvider.get(), paymentProvider.get(), receiptProvider.get());
  }
}

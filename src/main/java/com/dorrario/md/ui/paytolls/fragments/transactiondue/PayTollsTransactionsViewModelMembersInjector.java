/*
 * Writes dependencies straight into three fields of a PayTollsTransactionsViewModel, one static
 * method per field, so those fields must be visible to this package. None of the methods checks
 * its argument.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue;

import app.preferences.AppPrefs;

import app.customer.PayNowService;
import app.customer.PayTollsRepository;

public final class PayTollsTransactionsViewModelMembersInjector {
  public static void injectTransactionService(PayTollsTransactionsViewModel instance,
      PayTollsRepository transactionService) {
    instance.tollRepository = transactionService;
  }

  public static void injectPaymentService(PayTollsTransactionsViewModel instance,
      PayNowService paymentService) {
    instance.payNowRepository = paymentService;
  }

  public static void injectSettingsService(PayTollsTransactionsViewModel instance,
      AppPrefs settingsService) {
    // The setters are independent of one another. Calling one again replaces the earlier value.
    instance.prefsUtil = settingsService;
  }
}

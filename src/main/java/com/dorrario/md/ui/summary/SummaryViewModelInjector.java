/*
 * Three static setters write into SummaryViewModel's prefsUtil, summaryRepository and
 * transactionsRepository fields, each storing its argument as passed with no null check.
 * SummaryViewModelFactory calls all three after construction.
 */
package com.dorrario.md.ui.summary;

import app.customer.SummaryRepository;
import app.customer.TransactionsRepository;
import app.preferences.AppPrefs;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SummaryViewModelInjector {
  public static void injectSession(SummaryViewModel instance, AppPrefs session) {
    instance.prefsUtil = session;
  }

  public static void injectVehicleRepository(SummaryViewModel instance,
      SummaryRepository summaryRepository) {
    instance.summaryRepository = summaryRepository;
  }

  public static void injectTransactionRepository(SummaryViewModel instance,
      TransactionsRepository transactionsRepository) {
    instance.transactionsRepository = transactionsRepository;
  }
}

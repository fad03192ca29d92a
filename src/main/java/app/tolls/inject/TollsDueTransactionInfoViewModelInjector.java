/*
 * Field setters used by the view model factory: injectState writes the repository into
 * payTollsRepository, and injectInfo writes the preferences into prefsUtil.
 */
package app.tolls.inject;

import app.customer.PayTollsRepository;

import app.preferences.AppPrefs;

import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoViewModel;

public final class TollsDueTransactionInfoViewModelInjector {
  public static void injectState(TollsDueTransactionInfoViewModel instance, PayTollsRepository value) {
    instance.payTollsRepository = value;
  }

  public static void injectInfo(TollsDueTransactionInfoViewModel instance, AppPrefs value) {
    instance.prefsUtil = value;
  }
}

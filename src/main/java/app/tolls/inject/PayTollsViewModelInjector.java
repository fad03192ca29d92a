/*
 * Assigns the PayNowService to the view model's payNowRepository field; the factory calls this
 * right after construction.
 */
package app.tolls.inject;

import app.customer.PayNowService;

import com.dorrario.md.ui.paytolls.PayTollsViewModel;

public final class PayTollsViewModelInjector {
  public static void injectValue(PayTollsViewModel instance, PayNowService value) {
    instance.payNowRepository = value;
  }
}

/*
 * Writes a PayNowService straight into the view model's payNowRepository field; the factory calls
 * it once the view model is built.
 */
package app.tolls.inject;

import app.customer.PayNowService;

import com.dorrario.md.ui.paytolls.CivilPenaltiesPopUpViewModel;

public final class CivilPenaltiesPopUpViewModelInjector {
  public static void injectValue(CivilPenaltiesPopUpViewModel instance, PayNowService value) {
    instance.payNowRepository = value;
  }
}

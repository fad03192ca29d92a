/*
 * Stores the given CardTokenViewModel in the cardConnectManager field of a BillingAddInfoFragment,
 * by plain assignment.
 */
package com.dorrario.md.ui.billing;

import payment.CardTokenViewModel;

public final class BillingFragmentInjector {

  public static void injectDisplayHandler(
      BillingAddInfoFragment instance, CardTokenViewModel cardConnectManager) {
      instance.cardConnectManager = cardConnectManager;
  }
}

/*
 * Sets the TransponderRepository field on a PayNowViewModel once its constructor has run.
 */
package com.dorrario.md.ui.paynow;

import app.customer.TransponderRepository;

public final class PayNowViewModelInjector {
  public static void injectPaymentMethod(PayNowViewModel instance,
      TransponderRepository transponderRepository) {
    instance.transponderRepository = transponderRepository;
  }
}

/*
 * Wraps a CardTokenViewModel in a new cardconnect.CardConnectManager and stores it in
 * PayTollsOptionsFragment's cardConnectManager field.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue;

import payment.CardTokenViewModel;

public final class ReceiptObserverInjector {
  public static void injectObserver(PayTollsOptionsFragment instance,
      CardTokenViewModel observer) {
    // Each call builds a fresh manager, replacing any earlier one.
    instance.cardConnectManager = new cardconnect.CardConnectManager(observer);
  }
}

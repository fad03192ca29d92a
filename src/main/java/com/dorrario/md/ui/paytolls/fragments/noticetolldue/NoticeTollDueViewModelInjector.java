/*
 * Two static setters on a NoticeTollDueViewModel: one writes the PayTollsRepository into
 * payTollsRepository, the other writes the AppPrefs into prefsUtil.
 */
package com.dorrario.md.ui.paytolls.fragments.noticetolldue;

import app.customer.PayTollsRepository;
import app.preferences.AppPrefs;

public final class NoticeTollDueViewModelInjector {
  public static void injectRepository(NoticeTollDueViewModel instance,
      PayTollsRepository payTollsRepository) {
    instance.payTollsRepository = payTollsRepository;
  }

  public static void injectSession(NoticeTollDueViewModel instance, AppPrefs prefsUtil) {
    instance.prefsUtil = prefsUtil;
  }
}

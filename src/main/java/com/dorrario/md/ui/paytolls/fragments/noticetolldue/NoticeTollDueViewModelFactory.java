package com.dorrario.md.ui.paytolls.fragments.noticetolldue;

import app.customer.PayTollsRepository;
import app.preferences.AppPrefs;

import md.a_2;

import vc.c_2;

public final class NoticeTollDueViewModelFactory implements c_2<NoticeTollDueViewModel> {
  private final a_2<PayTollsRepository> payTollsRepositoryProvider;

  private final a_2<AppPrefs> prefsProvider;

  public NoticeTollDueViewModelFactory(
      a_2<PayTollsRepository> payTollsRepositoryProvider,
      a_2<AppPrefs> prefsProvider) {
    this.payTollsRepositoryProvider = payTollsRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static NoticeTollDueViewModelFactory create(
      a_2<PayTollsRepository> payTollsRepositoryProvider,
      a_2<AppPrefs> prefsProvider) {
    return new NoticeTollDueViewModelFactory(payTollsRepositoryProvider, prefsProvider);
  }

  /**
   * Both fields start null and only get() fills them, so using this alone leaves the view model
   * unwired.
   */
  public static NoticeTollDueViewModel newInstance() {
    return new NoticeTollDueViewModel();
  }

  @Override
  public NoticeTollDueViewModel get() {
    // The repository is injected before prefs, and each get() yields a new instance.
    NoticeTollDueViewModel instance = newInstance();
    NoticeTollDueViewModelInjector.injectRepository(instance, payTollsRepositoryProvider.get());
    NoticeTollDueViewModelInjector.injectSession(instance, prefsProvider.get());
    return instance;
  }
}

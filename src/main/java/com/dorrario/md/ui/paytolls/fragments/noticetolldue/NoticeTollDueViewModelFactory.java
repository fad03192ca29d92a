/*
 * Builds NoticeTollDueViewModel for Dagger. get calls the no-argument constructor, then
 * NoticeTollDueViewModelInjector sets the PayTollsRepository and then the AppPrefs, each fetched
 * from its provider at that moment.
 */
package com.dorrario.md.ui.paytolls.fragments.noticetolldue;

import app.customer.PayTollsRepository;
import app.preferences.AppPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NoticeTollDueViewModelFactory implements Factory<NoticeTollDueViewModel> {
  private final Provider<PayTollsRepository> payTollsRepositoryProvider;

  private final Provider<AppPrefs> prefsProvider;

  public NoticeTollDueViewModelFactory(
      Provider<PayTollsRepository> payTollsRepositoryProvider,
      Provider<AppPrefs> prefsProvider) {
    this.payTollsRepositoryProvider = payTollsRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static NoticeTollDueViewModelFactory create(
      Provider<PayTollsRepository> payTollsRepositoryProvider,
      Provider<AppPrefs> prefsProvider) {
    return new NoticeTollDueViewModelFactory(payTollsRepositoryProvider, prefsProvider);
  }

  /**
   * Returns a bare instance with neither payTollsRepository nor prefsUtil set; use get for one
   * with both in place.
   */
  public static NoticeTollDueViewModel newInstance() {
    return new NoticeTollDueViewModel();
  }

  @Override
  public NoticeTollDueViewModel get() {
    NoticeTollDueViewModel instance = newInstance();
    NoticeTollDueViewModelInjector.injectRepository(instance, payTollsRepositoryProvider.get());
    // The AppPrefs is stored in the prefsUtil field.
    NoticeTollDueViewModelInjector.injectSession(instance, prefsProvider.get());
    return instance;
  }
}

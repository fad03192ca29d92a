package com.dorrario.md.ui.home;

import app.customer.BillingRepository;
import app.customer.PushNotificationRepository;
import app.customer.SignUpRepository;
import app.customer.SummaryRepository;
import app.preferences.AppPrefs;

import md.a_2;

import vc.c_2;

/**
 * Holds providers rather than instances, so dependencies are looked up only when get() runs, and
 * each call yields a new HomeViewModel.
 */
public final class HomeViewModelFactory implements c_2<HomeViewModel> {
  private final a_2<AppPrefs> prefsProvider;

  private final a_2<SignUpRepository> signUpRepositoryProvider;

  private final a_2<SummaryRepository> summaryRepositoryProvider;

  private final a_2<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final a_2<BillingRepository> billingRepositoryProvider;

  public HomeViewModelFactory(a_2<AppPrefs> prefsProvider,
      a_2<SignUpRepository> signUpRepositoryProvider,
      a_2<SummaryRepository> summaryRepositoryProvider,
      a_2<PushNotificationRepository> pushNotificationRepositoryProvider,
      a_2<BillingRepository> billingRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  public static HomeViewModelFactory create(a_2<AppPrefs> prefsProvider,
      a_2<SignUpRepository> signUpRepositoryProvider,
      a_2<SummaryRepository> summaryRepositoryProvider,
      a_2<PushNotificationRepository> pushNotificationRepositoryProvider,
      a_2<BillingRepository> billingRepositoryProvider) {
    return new HomeViewModelFactory(prefsProvider, signUpRepositoryProvider, summaryRepositoryProvider, pushNotificationRepositoryProvider, billingRepositoryProvider);
  }

  /**
   * Argument order follows the HomeViewModel constructor. All five types differ, so a swap fails
   * to compile rather than miswiring.
   */
  public static HomeViewModel newInstance(AppPrefs prefs, SignUpRepository signUpRepository,
      SummaryRepository summaryRepository, PushNotificationRepository pushNotificationRepository,
      BillingRepository billingRepository) {
    return new HomeViewModel(prefs, signUpRepository, summaryRepository, pushNotificationRepository, billingRepository);
  }

  @Override
  public HomeViewModel get() {
    // Providers are queried in constructor order, prefs first and billing last.
    return newInstance(prefsProvider.get(), signUpRepositoryProvider.get(), summaryRepositoryProvider.get(), pushNotificationRepositoryProvider.get(), billingRepositoryProvider.get());
  }
}

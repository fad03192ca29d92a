/*
 * Supplies HomeViewModel instances to Dagger through the Factory interface. The constructor and
 * the static create method only store five providers, and no dependency is fetched until get is
 * called. Each get call then reads every provider once and hands the results to newInstance.
 * newInstance calls the HomeViewModel constructor with them in the same order: prefs, sign-up,
 * summary, push notification, billing.
 */
package com.dorrario.md.ui.home;

import app.customer.BillingRepository;
import app.customer.PushNotificationRepository;
import app.customer.SignUpRepository;
import app.customer.SummaryRepository;
import app.preferences.AppPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<AppPrefs> prefsProvider;

  private final Provider<SignUpRepository> signUpRepositoryProvider;

  private final Provider<SummaryRepository> summaryRepositoryProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public HomeViewModelFactory(Provider<AppPrefs> prefsProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  /**
   * Only wraps the constructor and does no validation, so a null provider shows up later, as a
   * NullPointerException when get dereferences it.
   */
  public static HomeViewModelFactory create(Provider<AppPrefs> prefsProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new HomeViewModelFactory(prefsProvider, signUpRepositoryProvider, summaryRepositoryProvider, pushNotificationRepositoryProvider, billingRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so callers that hold them can build the view model
   * without any providers.
   */
  public static HomeViewModel newInstance(AppPrefs prefs, SignUpRepository signUpRepository,
      SummaryRepository summaryRepository, PushNotificationRepository pushNotificationRepository,
      BillingRepository billingRepository) {
    return new HomeViewModel(prefs, signUpRepository, summaryRepository, pushNotificationRepository, billingRepository);
  }

  @Override
  public HomeViewModel get() {
    // A new HomeViewModel is built on every call, because this factory keeps no cached instance.
    return newInstance(prefsProvider.get(), signUpRepositoryProvider.get(), summaryRepositoryProvider.get(), pushNotificationRepositoryProvider.get(), billingRepositoryProvider.get());
  }
}

/*
 * Builds PayNowViewModel for Dagger using two kinds of injection at once. Five dependencies go
 * through the constructor via newInstance: prefs, the pay-now service, the customer data service,
 * and the billing and sign-up repositories. The sixth, TransponderRepository, is set afterwards as
 * a field by PayNowViewModelInjector. The factory holds only providers, and every get call reads
 * each of them once and returns a new view model.
 */
package com.dorrario.md.ui.paynow;

import app.customer.BillingRepository;
import app.customer.CustomerDataService;
import app.customer.PayNowService;
import app.customer.SignUpRepository;
import app.customer.TransponderRepository;
import app.preferences.AppPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayNowViewModelFactory implements Factory<PayNowViewModel> {
  private final Provider<AppPrefs> prefsProvider;

  private final Provider<PayNowService> payNowServiceProvider;

  private final Provider<CustomerDataService> customerDataServiceProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<SignUpRepository> signUpRepositoryProvider;

  /**
   * Kept apart from the other providers because its value is not a constructor argument; get
   * injects it after construction.
   */
  private final Provider<TransponderRepository> transponderRepositoryProvider;

  public PayNowViewModelFactory(Provider<AppPrefs> prefsProvider,
      Provider<PayNowService> payNowServiceProvider,
      Provider<CustomerDataService> customerDataServiceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<TransponderRepository> transponderRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.payNowServiceProvider = payNowServiceProvider;
    this.customerDataServiceProvider = customerDataServiceProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.transponderRepositoryProvider = transponderRepositoryProvider;
  }

  public static PayNowViewModelFactory create(Provider<AppPrefs> prefsProvider,
      Provider<PayNowService> payNowServiceProvider,
      Provider<CustomerDataService> customerDataServiceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<TransponderRepository> transponderRepositoryProvider) {
    return new PayNowViewModelFactory(prefsProvider, payNowServiceProvider, customerDataServiceProvider, billingRepositoryProvider, signUpRepositoryProvider, transponderRepositoryProvider);
  }

  /**
   * Takes only the five constructor dependencies, so an instance made here has no
   * transponderRepository until PayNowViewModelInjector sets it.
   */
  public static PayNowViewModel newInstance(AppPrefs prefs, PayNowService payNowService,
      CustomerDataService customerDataService, BillingRepository billingRepository,
      SignUpRepository signUpRepository) {
    return new PayNowViewModel(prefs, payNowService, customerDataService, billingRepository, signUpRepository);
  }

  @Override
  public PayNowViewModel get() {
    PayNowViewModel instance = newInstance(prefsProvider.get(), payNowServiceProvider.get(), customerDataServiceProvider.get(), billingRepositoryProvider.get(), signUpRepositoryProvider.get());
    // Must run after newInstance returns, because the field is written on the finished object.
    // Anything the view model's constructor does therefore runs before the transponder repository
    // is present.
    PayNowViewModelInjector.injectPaymentMethod(instance, transponderRepositoryProvider.get());
    return instance;
  }
}

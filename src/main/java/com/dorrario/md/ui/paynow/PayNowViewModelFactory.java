package com.dorrario.md.ui.paynow;

import app.customer.BillingRepository;
import app.customer.CustomerDataService;
import app.customer.PayNowService;
import app.customer.SignUpRepository;
import app.customer.TransponderRepository;
import app.preferences.AppPrefs;

import md.a_2;

import vc.c_2;

/**
 * Six providers feed each new PayNowViewModel: five go to the constructor and one goes into a
 * field.
 */
public final class PayNowViewModelFactory implements c_2<PayNowViewModel> {
  private final a_2<AppPrefs> prefsProvider;

  private final a_2<PayNowService> payNowServiceProvider;

  private final a_2<CustomerDataService> customerDataServiceProvider;

  private final a_2<BillingRepository> billingRepositoryProvider;

  private final a_2<SignUpRepository> signUpRepositoryProvider;

  private final a_2<TransponderRepository> transponderRepositoryProvider;

  public PayNowViewModelFactory(a_2<AppPrefs> prefsProvider,
      a_2<PayNowService> payNowServiceProvider,
      a_2<CustomerDataService> customerDataServiceProvider,
      a_2<BillingRepository> billingRepositoryProvider,
      a_2<SignUpRepository> signUpRepositoryProvider,
      a_2<TransponderRepository> transponderRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.payNowServiceProvider = payNowServiceProvider;
    this.customerDataServiceProvider = customerDataServiceProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.transponderRepositoryProvider = transponderRepositoryProvider;
  }

  public static PayNowViewModelFactory create(a_2<AppPrefs> prefsProvider,
      a_2<PayNowService> payNowServiceProvider,
      a_2<CustomerDataService> customerDataServiceProvider,
      a_2<BillingRepository> billingRepositoryProvider,
      a_2<SignUpRepository> signUpRepositoryProvider,
      a_2<TransponderRepository> transponderRepositoryProvider) {
    return new PayNowViewModelFactory(prefsProvider, payNowServiceProvider, customerDataServiceProvider, billingRepositoryProvider, signUpRepositoryProvider, transponderRepositoryProvider);
  }

  /**
   * Takes five of the six dependencies. The transponder repository is not a constructor argument,
   * so an instance built here alone has that field unset.
   */
  public static PayNowViewModel newInstance(AppPrefs prefs, PayNowService payNowService,
      CustomerDataService customerDataService, BillingRepository billingRepository,
      SignUpRepository signUpRepository) {
    return new PayNowViewModel(prefs, payNowService, customerDataService, billingRepository, signUpRepository);
  }

  @Override
  public PayNowViewModel get() {
    // Construct first, then inject: transponderRepository is set only after the constructor
    // returns, so the PayNowViewModel constructor cannot use it.
    PayNowViewModel instance = newInstance(prefsProvider.get(), payNowServiceProvider.get(), customerDataServiceProvider.get(), billingRepositoryProvider.get(), signUpRepositoryProvider.get());
    PayNowViewModelInjector.injectPaymentMethod(instance, transponderRepositoryProvider.get());
    return instance;
  }
}

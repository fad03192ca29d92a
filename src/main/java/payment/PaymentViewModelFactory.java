/*
 * Dagger factory for PaymentViewModel that holds providers for the preferences and the pay-now
 * service; on each get it asks both for an instance and builds a view model from them.
 */
package payment;

import app.customer.PayNowService;
import app.preferences.AppPrefs;
import com.dorrario.md.ui.paynow.payment.PaymentViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Builds the prepared-payment screen's view model from the preferences and the payment service. */
public final class PaymentViewModelFactory implements Factory<PaymentViewModel> {
  private final Provider<AppPrefs> prefsProvider;

  private final Provider<PayNowService> payNowServiceProvider;

  public PaymentViewModelFactory(Provider<AppPrefs> prefsProvider,
      Provider<PayNowService> payNowServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.payNowServiceProvider = payNowServiceProvider;
  }

  public static PaymentViewModelFactory create(Provider<AppPrefs> prefsProvider,
      Provider<PayNowService> payNowServiceProvider) {
    return new PaymentViewModelFactory(prefsProvider, payNowServiceProvider);
  }

  @Override
  public PaymentViewModel get() {
    // Builds a new view model on every call, passing the preferences first and the service second,
    // in the constructor's order.
    return new PaymentViewModel(prefsProvider.get(), payNowServiceProvider.get());
  }
}

/*
 * Builds a PayTollsViewModel with its empty constructor, then sets its payNowRepository field to a
 * PayNowService from the provider through PayTollsViewModelInjector. Each get creates a new view
 * model.
 */
package app.tolls.inject;

import app.customer.PayNowService;

import com.dorrario.md.ui.paytolls.PayTollsViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayTollsViewModelFactory implements Factory<PayTollsViewModel> {
  private final Provider<PayNowService> valueProvider;

  public PayTollsViewModelFactory(Provider<PayNowService> valueProvider) {
    this.valueProvider = valueProvider;
  }

  public static PayTollsViewModelFactory create(Provider<PayNowService> valueProvider) {
    return new PayTollsViewModelFactory(valueProvider);
  }

  public static PayTollsViewModel newInstance() {
    return new PayTollsViewModel();
  }

  @Override
  public PayTollsViewModel get() {
    PayTollsViewModel instance = newInstance();
    // Injection follows construction, so code run inside the constructor cannot see the service
    // yet.
    PayTollsViewModelInjector.injectValue(instance, valueProvider.get());
    return instance;
  }
}

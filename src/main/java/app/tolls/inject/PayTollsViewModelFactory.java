package app.tolls.inject;

import app.customer.PayNowService;

import com.dorrario.md.ui.paytolls.PayTollsViewModel;

import md.a_2;

import vc.c_2;

public final class PayTollsViewModelFactory implements c_2<PayTollsViewModel> {
  private final a_2<PayNowService> valueProvider;

  public PayTollsViewModelFactory(a_2<PayNowService> valueProvider) {
    this.valueProvider = valueProvider;
  }

  public static PayTollsViewModelFactory create(a_2<PayNowService> valueProvider) {
    return new PayTollsViewModelFactory(valueProvider);
  }

  public static PayTollsViewModel newInstance() {
    return new PayTollsViewModel();
  }

  @Override
  public PayTollsViewModel get() {
    // The service is set after construction, so the constructor cannot use it; each get yields a
    // separate view model.
    PayTollsViewModel instance = newInstance();
    PayTollsViewModelInjector.injectValue(instance, valueProvider.get());
    return instance;
  }
}

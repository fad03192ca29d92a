/*
 * Dagger factory that builds a CivilPenaltiesPopUpViewModel with its no-argument constructor and
 * then fills its payNowRepository field with a PayNowService taken from the provider, through the
 * matching injector. Each get call yields a new view model and asks the provider for the service
 * again.
 */
package app.tolls.inject;

import app.customer.PayNowService;

import com.dorrario.md.ui.paytolls.CivilPenaltiesPopUpViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CivilPenaltiesPopUpViewModelFactory implements Factory<CivilPenaltiesPopUpViewModel> {
  private final Provider<PayNowService> valueProvider;

  public CivilPenaltiesPopUpViewModelFactory(Provider<PayNowService> valueProvider) {
    this.valueProvider = valueProvider;
  }

  public static CivilPenaltiesPopUpViewModelFactory create(
      Provider<PayNowService> valueProvider) {
    return new CivilPenaltiesPopUpViewModelFactory(valueProvider);
  }

  public static CivilPenaltiesPopUpViewModel newInstance() {
    return new CivilPenaltiesPopUpViewModel();
  }

  @Override
  public CivilPenaltiesPopUpViewModel get() {
    CivilPenaltiesPopUpViewModel instance = newInstance();
    // Injection happens after construction, so the view model's constructor never sees the
    // service.
    CivilPenaltiesPopUpViewModelInjector.injectValue(instance, valueProvider.get());
    return instance;
  }
}

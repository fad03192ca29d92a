package app.tolls.inject;

import app.customer.PayNowService;

import com.dorrario.md.ui.paytolls.CivilPenaltiesPopUpViewModel;

import md.a_2;

import vc.c_2;

/**
 * Each get builds a new view model and then sets its service field, so the constructor runs before
 * the service is available.
 */
public final class CivilPenaltiesPopUpViewModelFactory implements c_2<CivilPenaltiesPopUpViewModel> {
  private final a_2<PayNowService> valueProvider;

  public CivilPenaltiesPopUpViewModelFactory(a_2<PayNowService> valueProvider) {
    this.valueProvider = valueProvider;
  }

  public static CivilPenaltiesPopUpViewModelFactory create(
      a_2<PayNowService> valueProvider) {
    return new CivilPenaltiesPopUpViewModelFactory(valueProvider);
  }

  /**
   * Returns an instance with no service set; callers must inject it themselves.
   */
  public static CivilPenaltiesPopUpViewModel newInstance() {
    return new CivilPenaltiesPopUpViewModel();
  }

  @Override
  public CivilPenaltiesPopUpViewModel get() {
    CivilPenaltiesPopUpViewModel instance = newInstance();
    CivilPenaltiesPopUpViewModelInjector.injectValue(instance, valueProvider.get());
    return instance;
  }
}

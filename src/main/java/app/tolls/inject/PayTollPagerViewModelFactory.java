/*
 * Factory for PayTollPagerViewModel with no dependencies, so create hands out one shared factory
 * while each get builds a fresh view model.
 */
package app.tolls.inject;

import com.dorrario.md.ui.paytolls.PayTollPagerViewModel;

import dagger.internal.Factory;

public final class PayTollPagerViewModelFactory implements Factory<PayTollPagerViewModel> {
  @Override
  public PayTollPagerViewModel get() {
    return newInstance();
  }

  public static PayTollPagerViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayTollPagerViewModel newInstance() {
    return new PayTollPagerViewModel();
  }

  /**
   * The shared factory is built only when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final PayTollPagerViewModelFactory INSTANCE = new PayTollPagerViewModelFactory();
  }
}

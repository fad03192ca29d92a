/*
 * Supplies OneTimeReplenishmentViewModel to dagger. The view model needs no dependencies, so one
 * shared factory instance serves every caller.
 */
package app.replenishment;

import com.dorrario.md.ui.paynow.replenishment.OneTimeReplenishmentViewModel;

import dagger.internal.Factory;

/** Builds the one-time replenishment editor's view model, which takes nothing. */
public final class OneTimeReplenishmentViewModelFactory implements Factory<OneTimeReplenishmentViewModel> {
  private static final OneTimeReplenishmentViewModelFactory INSTANCE = new OneTimeReplenishmentViewModelFactory();

  public static OneTimeReplenishmentViewModelFactory create() {
    return INSTANCE;
  }

  @Override
  public OneTimeReplenishmentViewModel get() {
    // Each call builds a fresh view model; only the factory itself is shared.
    return new OneTimeReplenishmentViewModel();
  }
}

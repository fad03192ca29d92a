package app.tolls.inject;

import app.ui.ActivityHost;

import com.dorrario.md.ui.paytolls.TransactionDueActivity;

import md.a_2;

import vc.c_2;

public final class TransactionDueActivityProvidesFactory implements c_2<ActivityHost> {
  private final TransactionDueModule module;

  private final a_2<TransactionDueActivity> activityProvider;

  public TransactionDueActivityProvidesFactory(TransactionDueModule module,
      a_2<TransactionDueActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TransactionDueActivityProvidesFactory create(TransactionDueModule module,
      a_2<TransactionDueActivity> activityProvider) {
    return new TransactionDueActivityProvidesFactory(module, activityProvider);
  }

  /**
   * Returns the module's provideView result for this activity after passing it through vc.f_2.e.
   */
  public static ActivityHost provideInstance(TransactionDueModule module,
      TransactionDueActivity activity) {
    return vc.f_2.e(module.provideView(activity));
  }

  @Override
  public ActivityHost get() {
    return provideInstance(module, activityProvider.get());
  }
}

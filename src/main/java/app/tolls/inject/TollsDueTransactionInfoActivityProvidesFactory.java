package app.tolls.inject;

import app.ui.ActivityHost;

import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoActivity;

import md.a_2;

import vc.c_2;

public final class TollsDueTransactionInfoActivityProvidesFactory implements c_2<ActivityHost> {
  private final TollsDueInfoModule module;

  private final a_2<TollsDueTransactionInfoActivity> activityProvider;

  public TollsDueTransactionInfoActivityProvidesFactory(TollsDueInfoModule module,
      a_2<TollsDueTransactionInfoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TollsDueTransactionInfoActivityProvidesFactory create(TollsDueInfoModule module,
      a_2<TollsDueTransactionInfoActivity> activityProvider) {
    return new TollsDueTransactionInfoActivityProvidesFactory(module, activityProvider);
  }

  /**
   * Returns whatever the module's provideView gives for this activity, passed through vc.f_2.e.
   */
  public static ActivityHost provideInstance(TollsDueInfoModule module,
      TollsDueTransactionInfoActivity activity) {
    return vc.f_2.e(module.provideView(activity));
  }

  @Override
  public ActivityHost get() {
    return provideInstance(module, activityProvider.get());
  }
}

package app.tolls.inject;

import app.ui.ActivityHost;

import com.dorrario.md.ui.paytolls.fragments.noticetolldue.TollNoticeDueActivity;

import md.a_2;

import vc.c_2;

public final class TollNoticeDueActivityProvidesFactory implements c_2<ActivityHost> {
  private final TollNoticeDueModule module;

  private final a_2<TollNoticeDueActivity> activityProvider;

  public TollNoticeDueActivityProvidesFactory(TollNoticeDueModule module,
      a_2<TollNoticeDueActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TollNoticeDueActivityProvidesFactory create(TollNoticeDueModule module,
      a_2<TollNoticeDueActivity> activityProvider) {
    return new TollNoticeDueActivityProvidesFactory(module, activityProvider);
  }

  /**
   * The module's provideView result for this activity passes through vc.f_2.e before being
   * returned.
   */
  public static ActivityHost provideInstance(TollNoticeDueModule module,
      TollNoticeDueActivity activity) {
    return vc.f_2.e(module.provideView(activity));
  }

  @Override
  public ActivityHost get() {
    return provideInstance(module, activityProvider.get());
  }
}

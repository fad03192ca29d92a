package app.tolls.inject;

import app.ui.ActivityHost;

import com.dorrario.md.ui.paytolls.PayTollsActivity;

import md.a_2;

import vc.c_2;

public final class PayTollsActivityProvidesFactory implements c_2<ActivityHost> {
  private final PayTollsModule module;

  private final a_2<PayTollsActivity> activityProvider;

  public PayTollsActivityProvidesFactory(PayTollsModule module,
      a_2<PayTollsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static PayTollsActivityProvidesFactory create(PayTollsModule module,
      a_2<PayTollsActivity> activityProvider) {
    return new PayTollsActivityProvidesFactory(module, activityProvider);
  }

  /**
   * The module's provideView result passes through vc.f_2.e before being returned.
   */
  public static ActivityHost provideInstance(PayTollsModule module,
      PayTollsActivity activity) {
    return vc.f_2.e(module.provideView(activity));
  }

  /**
   * Looks up the activity from its provider on every call; this factory caches nothing.
   */
  @Override
  public ActivityHost get() {
    return provideInstance(module, activityProvider.get());
  }
}

package app.tolls.inject;

import app.tolls.adapter.TollNoticeTabsAdapter;

import com.dorrario.md.ui.paytolls.PayTollsActivity;

import md.a_2;

import vc.c_2;

public final class PayTollsActivityDataFactory implements c_2<TollNoticeTabsAdapter> {
  private final PayTollsModule module;

  private final a_2<PayTollsActivity> activityProvider;

  public PayTollsActivityDataFactory(PayTollsModule module,
      a_2<PayTollsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static PayTollsActivityDataFactory create(PayTollsModule module,
      a_2<PayTollsActivity> activityProvider) {
    return new PayTollsActivityDataFactory(module, activityProvider);
  }

  /**
   * The tabs adapter comes from the module's provideTabsAdapter and passes through vc.f_2.e.
   */
  public static TollNoticeTabsAdapter provideInstance(PayTollsModule module,
      PayTollsActivity activity) {
    return vc.f_2.e(module.provideTabsAdapter(activity));
  }

  /**
   * Each call asks the module again with the current activity; this factory keeps no adapter.
   */
  @Override
  public TollNoticeTabsAdapter get() {
    return provideInstance(module, activityProvider.get());
  }
}

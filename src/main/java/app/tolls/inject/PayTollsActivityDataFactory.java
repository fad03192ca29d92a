/*
 * Supplies the TollNoticeTabsAdapter for PayTollsActivity by asking PayTollsModule to build it
 * from the activity. get pulls the current activity from its provider and passes module and
 * activity to provideInstance, which throws rather than return a null adapter from the module. The
 * static methods let callers that already hold module and activity skip the factory.
 */
package app.tolls.inject;

import app.tolls.adapter.TollNoticeTabsAdapter;

import com.dorrario.md.ui.paytolls.PayTollsActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayTollsActivityDataFactory implements Factory<TollNoticeTabsAdapter> {
  private final PayTollsModule module;

  private final Provider<PayTollsActivity> activityProvider;

  public PayTollsActivityDataFactory(PayTollsModule module,
      Provider<PayTollsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static PayTollsActivityDataFactory create(PayTollsModule module,
      Provider<PayTollsActivity> activityProvider) {
    return new PayTollsActivityDataFactory(module, activityProvider);
  }

  /**
   * The tabs adapter comes from the module's provideTabsAdapter and passes through Preconditions.checkNotNullFromProvides.
   */
  public static TollNoticeTabsAdapter provideInstance(PayTollsModule module,
      PayTollsActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTabsAdapter(activity));
  }

  @Override
  public TollNoticeTabsAdapter get() {
    // Nothing is cached: each call fetches the activity and calls the module again.
    return provideInstance(module, activityProvider.get());
  }
}

/*
 * Exposes PayTollsActivity as an ActivityHost by delegating to PayTollsModule.provideView. get
 * resolves the activity from its provider and hands module and activity to provideInstance, which
 * throws if the module returns null instead of passing the null on. Nothing is cached, so each get
 * repeats the provider lookup and the module call.
 */
package app.tolls.inject;

import host.ActivityHost;

import com.dorrario.md.ui.paytolls.PayTollsActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayTollsActivityProvidesFactory implements Factory<ActivityHost> {
  private final PayTollsModule module;

  private final Provider<PayTollsActivity> activityProvider;

  public PayTollsActivityProvidesFactory(PayTollsModule module,
      Provider<PayTollsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static PayTollsActivityProvidesFactory create(PayTollsModule module,
      Provider<PayTollsActivity> activityProvider) {
    return new PayTollsActivityProvidesFactory(module, activityProvider);
  }

  /**
   * The module's provideView result passes through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static ActivityHost provideInstance(PayTollsModule module,
      PayTollsActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideView(activity));
  }

  @Override
  public ActivityHost get() {
    return provideInstance(module, activityProvider.get());
  }
}

/*
 * Provides an ActivityHost for TollNoticeDueActivity by calling TollNoticeDueModule.provideView
 * with the activity. get fetches the activity from its provider on every call and delegates to the
 * static provideInstance, which throws instead of returning null if the module yields null. The
 * static method lets callers that already hold the module and the activity skip the provider.
 */
package app.tolls.inject;

import host.ActivityHost;

import com.dorrario.md.ui.paytolls.fragments.noticetolldue.TollNoticeDueActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TollNoticeDueActivityProvidesFactory implements Factory<ActivityHost> {
  private final TollNoticeDueModule module;

  private final Provider<TollNoticeDueActivity> activityProvider;

  public TollNoticeDueActivityProvidesFactory(TollNoticeDueModule module,
      Provider<TollNoticeDueActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TollNoticeDueActivityProvidesFactory create(TollNoticeDueModule module,
      Provider<TollNoticeDueActivity> activityProvider) {
    return new TollNoticeDueActivityProvidesFactory(module, activityProvider);
  }

  /**
   * The module's provideView result for this activity passes through Preconditions.checkNotNullFromProvides before being
   * returned.
   */
  public static ActivityHost provideInstance(TollNoticeDueModule module,
      TollNoticeDueActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideView(activity));
  }

  @Override
  public ActivityHost get() {
    return provideInstance(module, activityProvider.get());
  }
}

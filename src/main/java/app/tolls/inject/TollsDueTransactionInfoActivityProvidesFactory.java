/*
 * Turns a TollsDueTransactionInfoActivity into an ActivityHost using
 * TollsDueInfoModule.provideView. The module and an activity provider are fixed at construction;
 * get resolves the activity each time and forwards both to provideInstance. A null from the module
 * becomes an exception rather than being passed on.
 */
package app.tolls.inject;

import host.ActivityHost;

import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TollsDueTransactionInfoActivityProvidesFactory implements Factory<ActivityHost> {
  private final TollsDueInfoModule module;

  private final Provider<TollsDueTransactionInfoActivity> activityProvider;

  public TollsDueTransactionInfoActivityProvidesFactory(TollsDueInfoModule module,
      Provider<TollsDueTransactionInfoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TollsDueTransactionInfoActivityProvidesFactory create(TollsDueInfoModule module,
      Provider<TollsDueTransactionInfoActivity> activityProvider) {
    return new TollsDueTransactionInfoActivityProvidesFactory(module, activityProvider);
  }

  /**
   * Returns whatever the module's provideView gives for this activity, passed through Preconditions.checkNotNullFromProvides.
   */
  public static ActivityHost provideInstance(TollsDueInfoModule module,
      TollsDueTransactionInfoActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideView(activity));
  }

  @Override
  public ActivityHost get() {
    // No result is kept: every get makes a fresh provider lookup and module call.
    return provideInstance(module, activityProvider.get());
  }
}

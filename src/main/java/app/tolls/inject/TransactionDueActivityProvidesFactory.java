/*
 * Maps a TransactionDueActivity to an ActivityHost through TransactionDueModule.provideView. get
 * takes the activity from the provider and passes it, together with the stored module, to
 * provideInstance, which throws if the module returns null. The static create and provideInstance
 * allow use without holding a factory, and no result is reused across calls.
 */
package app.tolls.inject;

import host.ActivityHost;

import com.dorrario.md.ui.paytolls.TransactionDueActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TransactionDueActivityProvidesFactory implements Factory<ActivityHost> {
  private final TransactionDueModule module;

  private final Provider<TransactionDueActivity> activityProvider;

  public TransactionDueActivityProvidesFactory(TransactionDueModule module,
      Provider<TransactionDueActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TransactionDueActivityProvidesFactory create(TransactionDueModule module,
      Provider<TransactionDueActivity> activityProvider) {
    return new TransactionDueActivityProvidesFactory(module, activityProvider);
  }

  /**
   * Returns the module's provideView result for this activity after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static ActivityHost provideInstance(TransactionDueModule module,
      TransactionDueActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideView(activity));
  }

  @Override
  public ActivityHost get() {
    return provideInstance(module, activityProvider.get());
  }
}

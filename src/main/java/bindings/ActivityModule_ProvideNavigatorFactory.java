/*
 * Supplies the per-activity navigator to Dagger: each get() fetches the ActivityHost from its
 * provider and passes it to ActivityModule.provideNavigator, which builds a new ActivityNavigator
 * on every call.
 */
package bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import host.ActivityHost;
import javax.inject.Provider;
import navigation.BaseNavigator;

public final class ActivityModule_ProvideNavigatorFactory implements Factory<BaseNavigator> {
  private final ActivityModule module;

  private final Provider<ActivityHost> hostProvider;

  public ActivityModule_ProvideNavigatorFactory(ActivityModule module, Provider<ActivityHost> hostProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
  }

  public static ActivityModule_ProvideNavigatorFactory create(ActivityModule module,
      Provider<ActivityHost> hostProvider) {
    return new ActivityModule_ProvideNavigatorFactory(module, hostProvider);
  }

  @Override
  public BaseNavigator get() {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideNavigator(hostProvider.get()));
  }
}

/*
 * Supplies the per-activity UiUtils to Dagger the same way: each get() reads the ActivityHost from
 * its provider and has ActivityModule.provideUiUtils wrap it in a new UiUtils.
 */
package bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import host.ActivityHost;
import javax.inject.Provider;
import com.dorrario.md.utils.ui.UiUtils;

public final class ActivityModule_ProvideUiUtilsFactory implements Factory<UiUtils> {
  private final ActivityModule module;

  private final Provider<ActivityHost> hostProvider;

  public ActivityModule_ProvideUiUtilsFactory(ActivityModule module, Provider<ActivityHost> hostProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
  }

  public static ActivityModule_ProvideUiUtilsFactory create(ActivityModule module,
      Provider<ActivityHost> hostProvider) {
    return new ActivityModule_ProvideUiUtilsFactory(module, hostProvider);
  }

  @Override
  public UiUtils get() {
    // The host is read when get() is called, not when the factory is made; a null result throws.
    return Preconditions.checkNotNullFromProvides(module.provideUiUtils(hostProvider.get()));
  }
}

package app.di2;

import android.content.Context;
import inject.CreatorProvider;
import connectivity.ConnectivityReceiver;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Supplies ConnectivityReceiver from NetworkModule.provideConnectivityReceiver, using a Context
 * looked up per call.
 */
public final class ContextServiceEFactory implements BindingFactory<ConnectivityReceiver> {
  private final NetworkModule module;

  private final CreatorProvider<Context> contextProvider;

  public ContextServiceEFactory(NetworkModule module, CreatorProvider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextServiceEFactory create(NetworkModule module,
      CreatorProvider<Context> contextProvider) {
    return new ContextServiceEFactory(module, contextProvider);
  }

  public static ConnectivityReceiver provide(NetworkModule instance, Context context) {
    return BindingChecks.checkProvided(instance.provideConnectivityReceiver(context));
  }

  @Override
  public ConnectivityReceiver get() {
    // A new Context lookup and a new module call happen on every get. This class keeps no receiver
    // between calls.
    return provide(module, contextProvider.get());
  }
}

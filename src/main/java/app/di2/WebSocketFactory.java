package app.di2;

import android.content.Context;
import inject.CreatorProvider;
import connectivity.ConnectivityObserver;
import connectivity.ConnectivityReceiver;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Supplies ConnectivityObserver from NetworkModule.provideConnectivityObserver. It needs both a
 * Context and a ConnectivityReceiver.
 */
public final class WebSocketFactory implements BindingFactory<ConnectivityObserver> {
  private final NetworkModule module;

  private final CreatorProvider<Context> contextProvider;

  private final CreatorProvider<ConnectivityReceiver> provider;

  public WebSocketFactory(NetworkModule module, CreatorProvider<Context> contextProvider,
      CreatorProvider<ConnectivityReceiver> provider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.provider = provider;
  }

  public static WebSocketFactory create(NetworkModule module,
      CreatorProvider<Context> contextProvider,
      CreatorProvider<ConnectivityReceiver> provider) {
    return new WebSocketFactory(module, contextProvider, provider);
  }

  public static ConnectivityObserver provide(NetworkModule instance, Context context,
      ConnectivityReceiver receiver) {
    return BindingChecks.checkProvided(instance.provideConnectivityObserver(context, receiver));
  }

  @Override
  public ConnectivityObserver get() {
    // The Context provider always runs before the ConnectivityReceiver provider, following Java's
    // left-to-right argument order. Both lookups repeat on every get, and this class keeps no
    // observer.
    return provide(module, contextProvider.get(), provider.get());
  }
}

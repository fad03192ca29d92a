/*
 * Builds a ConnectivityObserver through NetworkModule.provideConnectivityObserver from a Context
 * and a ConnectivityReceiver. ConnectivityReceiver is the type that ContextServiceEFactory
 * produces. Both inputs are resolved again on every get, and no instance is kept here.
 */
package app.di2;

import android.content.Context;
import javax.inject.Provider;
import connectivity.ConnectivityObserver;
import connectivity.ConnectivityReceiver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebSocketFactory implements Factory<ConnectivityObserver> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityReceiver> provider;

  public WebSocketFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<ConnectivityReceiver> provider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.provider = provider;
  }

  public static WebSocketFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<ConnectivityReceiver> provider) {
    return new WebSocketFactory(module, contextProvider, provider);
  }

  /**
   * The Context comes before the receiver, matching the module method. If the module returns null,
   * a NullPointerException is thrown.
   */
  public static ConnectivityObserver provide(NetworkModule instance, Context context,
      ConnectivityReceiver receiver) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityObserver(context, receiver));
  }

  @Override
  public ConnectivityObserver get() {
    // The Context provider is called before the receiver provider. If resolving the Context
    // throws, the receiver is never requested.
    return provide(module, contextProvider.get(), provider.get());
  }
}

/*
 * Builds a ConnectivityReceiver from a Context through NetworkModule.provideConnectivityReceiver
 * and turns a null result into an error. It keeps no instance of its own, so every get looks up
 * the Context again and calls the module again.
 */
package app.di2;

import android.content.Context;
import javax.inject.Provider;
import connectivity.ConnectivityReceiver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextServiceEFactory implements Factory<ConnectivityReceiver> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public ContextServiceEFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextServiceEFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new ContextServiceEFactory(module, contextProvider);
  }

  /**
   * Static entry for callers that already hold the module and a Context. If the module returns
   * null, Dagger's precondition check throws a NullPointerException instead of passing null on.
   */
  public static ConnectivityReceiver provide(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityReceiver(context));
  }

  @Override
  public ConnectivityReceiver get() {
    return provide(module, contextProvider.get());
  }
}

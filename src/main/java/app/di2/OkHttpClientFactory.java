/*
 * Puts NetworkModule.provideHttpClient behind the Factory interface, so other factories can pull
 * an OkHttpClient through a Provider. The instance get method only delegates to the static
 * provide, which keeps a single path for building the client.
 */
package app.di2;

import android.content.Context;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OkHttpClient from NetworkModule.provideHttpClient. Its only input is a Context resolved per
 * call.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new OkHttpClientFactory(module, contextProvider);
  }

  /**
   * If the module returns null, this throws a NullPointerException, so a missing client fails here
   * rather than later in whatever code uses it.
   */
  public static OkHttpClient provide(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(context));
  }

  @Override
  public OkHttpClient get() {
    return provide(module, contextProvider.get());
  }
}

package app.di2;

import android.content.Context;
import inject.CreatorProvider;
import okhttp3.x_2;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Supplies x_2 from NetworkModule.provideHttpClient. Its only input is a Context resolved per
 * call.
 */
public final class OkHttpClientFactory implements BindingFactory<x_2> {
  private final NetworkModule module;

  private final CreatorProvider<Context> contextProvider;

  public OkHttpClientFactory(NetworkModule module, CreatorProvider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static OkHttpClientFactory create(NetworkModule module,
      CreatorProvider<Context> contextProvider) {
    return new OkHttpClientFactory(module, contextProvider);
  }

  public static x_2 provide(NetworkModule instance, Context context) {
    // Static path for callers that already hold a Context. The result goes through checkProvided
    // as in get.
    return BindingChecks.checkProvided(instance.provideHttpClient(context));
  }

  @Override
  public x_2 get() {
    return provide(module, contextProvider.get());
  }
}

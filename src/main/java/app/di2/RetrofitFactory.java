package app.di2;

import inject.CreatorProvider;
import okhttp3.x_2;
import app.preferences.AppPrefs;
import retrofit2.Retrofit;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Supplies Retrofit from NetworkModule.provideRetrofit, built from an x_2 and AppPrefs.
 */
public final class RetrofitFactory implements BindingFactory<Retrofit> {
  private final NetworkModule module;

  private final CreatorProvider<x_2> provider;

  private final CreatorProvider<AppPrefs> secondProvider;

  public RetrofitFactory(NetworkModule module, CreatorProvider<x_2> provider,
      CreatorProvider<AppPrefs> secondProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  public static RetrofitFactory create(NetworkModule module,
      CreatorProvider<x_2> provider,
      CreatorProvider<AppPrefs> secondProvider) {
    return new RetrofitFactory(module, provider, secondProvider);
  }

  public static Retrofit provide(NetworkModule instance, x_2 client, AppPrefs prefs) {
    return BindingChecks.checkProvided(instance.provideRetrofit(client, prefs));
  }

  @Override
  public Retrofit get() {
    // The x_2 provider runs before the AppPrefs provider, following left-to-right argument
    // evaluation. Both lookups and the module call repeat on every get.
    return provide(module, provider.get(), secondProvider.get());
  }
}

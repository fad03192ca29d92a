package app.di2;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import app.preferences.AppPrefs;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Retrofit from NetworkModule.provideRetrofit, built from an OkHttpClient and AppPrefs.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> provider;

  private final Provider<AppPrefs> secondProvider;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> provider,
      Provider<AppPrefs> secondProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> provider,
      Provider<AppPrefs> secondProvider) {
    return new RetrofitFactory(module, provider, secondProvider);
  }

  public static Retrofit provide(NetworkModule instance, OkHttpClient client, AppPrefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, prefs));
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient provider runs before the AppPrefs provider, following left-to-right argument
    // evaluation. Both lookups and the module call repeat on every get.
    return provide(module, provider.get(), secondProvider.get());
  }
}

package app.di2;

import app.api.CredentialsApi;
import inject.CreatorProvider;
import retrofit2.Retrofit;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Supplies CredentialsApi from NetworkModule.provideAuthApi, using a Retrofit that is looked up on
 * each call.
 */
public final class RetrofitServiceAFactory implements BindingFactory<CredentialsApi> {
  private final NetworkModule module;

  private final CreatorProvider<Retrofit> provider;

  public RetrofitServiceAFactory(NetworkModule module, CreatorProvider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static RetrofitServiceAFactory create(NetworkModule module,
      CreatorProvider<Retrofit> provider) {
    return new RetrofitServiceAFactory(module, provider);
  }

  /**
   * Static, so a caller that already holds a module and a Retrofit can skip the provider. The
   * result still passes through BindingChecks.checkProvided.
   */
  public static CredentialsApi provide(NetworkModule instance, Retrofit retrofit) {
    return BindingChecks.checkProvided(instance.provideAuthApi(retrofit));
  }

  @Override
  public CredentialsApi get() {
    return provide(module, provider.get());
  }
}

package app.di2;

import app.api.AccountProfileApi;
import inject.CreatorProvider;
import retrofit2.Retrofit;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Supplies AccountProfileApi from NetworkModule.provideProfileApi and a Retrofit fetched per call.
 */
public final class ServiceHFactory implements BindingFactory<AccountProfileApi> {
  private final NetworkModule module;

  private final CreatorProvider<Retrofit> provider;

  public ServiceHFactory(NetworkModule module, CreatorProvider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceHFactory create(NetworkModule module, CreatorProvider<Retrofit> provider) {
    return new ServiceHFactory(module, provider);
  }

  public static AccountProfileApi provide(NetworkModule instance, Retrofit retrofit) {
    // Static entry point that needs no provider. Its result passes through the same check as get.
    return BindingChecks.checkProvided(instance.provideProfileApi(retrofit));
  }

  @Override
  public AccountProfileApi get() {
    return provide(module, provider.get());
  }
}

package app.di2;

import app.api.CardConnectApiService;
import inject.CreatorProvider;
import retrofit2.Retrofit;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Supplies CardConnectApiService from NetworkModule.provideCardConnectApi and a Retrofit fetched
 * per call.
 */
public final class ServiceDFactory implements BindingFactory<CardConnectApiService> {
  private final NetworkModule module;

  private final CreatorProvider<Retrofit> provider;

  public ServiceDFactory(NetworkModule module, CreatorProvider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceDFactory create(NetworkModule module, CreatorProvider<Retrofit> provider) {
    return new ServiceDFactory(module, provider);
  }

  public static CardConnectApiService provide(NetworkModule instance, Retrofit retrofit) {
    // Static entry point that needs no provider. Its result passes through the same check as get.
    return BindingChecks.checkProvided(instance.provideCardConnectApi(retrofit));
  }

  @Override
  public CardConnectApiService get() {
    return provide(module, provider.get());
  }
}

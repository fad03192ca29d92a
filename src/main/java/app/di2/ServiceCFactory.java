package app.di2;

import app.api.CardTokenizeApi;
import inject.CreatorProvider;
import retrofit2.Retrofit;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Supplies CardTokenizeApi from NetworkModule.provideCardConnectTokenizeApi and a Retrofit looked
 * up per call.
 */
public final class ServiceCFactory implements BindingFactory<CardTokenizeApi> {
  private final NetworkModule module;

  private final CreatorProvider<Retrofit> provider;

  public ServiceCFactory(NetworkModule module, CreatorProvider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceCFactory create(NetworkModule module, CreatorProvider<Retrofit> provider) {
    return new ServiceCFactory(module, provider);
  }

  public static CardTokenizeApi provide(NetworkModule instance, Retrofit retrofit) {
    // Static path for callers that already hold a Retrofit. The module result still goes through
    // checkProvided.
    return BindingChecks.checkProvided(instance.provideCardConnectTokenizeApi(retrofit));
  }

  @Override
  public CardTokenizeApi get() {
    return provide(module, provider.get());
  }
}

package app.di2;

import app.api.TollTransactionApi;
import inject.CreatorProvider;
import retrofit2.Retrofit;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Supplies TollTransactionApi from NetworkModule.providePayTollsApi and a Retrofit looked up per
 * call.
 */
public final class ServiceGFactory implements BindingFactory<TollTransactionApi> {
  private final NetworkModule module;

  private final CreatorProvider<Retrofit> provider;

  public ServiceGFactory(NetworkModule module, CreatorProvider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceGFactory create(NetworkModule module, CreatorProvider<Retrofit> provider) {
    return new ServiceGFactory(module, provider);
  }

  public static TollTransactionApi provide(NetworkModule instance, Retrofit retrofit) {
    // Static path for callers holding a Retrofit. The module result still goes through
    // checkProvided.
    return BindingChecks.checkProvided(instance.providePayTollsApi(retrofit));
  }

  @Override
  public TollTransactionApi get() {
    return provide(module, provider.get());
  }
}

package app.di2;

import app.api.PendingPaymentApi;
import inject.CreatorProvider;
import retrofit2.Retrofit;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Supplies PendingPaymentApi from NetworkModule.providePayNowApi and a Retrofit fetched per call.
 */
public final class ServiceFFactory implements BindingFactory<PendingPaymentApi> {
  private final NetworkModule module;

  private final CreatorProvider<Retrofit> provider;

  public ServiceFFactory(NetworkModule module, CreatorProvider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceFFactory create(NetworkModule module, CreatorProvider<Retrofit> provider) {
    return new ServiceFFactory(module, provider);
  }

  public static PendingPaymentApi provide(NetworkModule instance, Retrofit retrofit) {
    // Static entry point that needs no provider. It applies the same checkProvided step as get.
    return BindingChecks.checkProvided(instance.providePayNowApi(retrofit));
  }

  @Override
  public PendingPaymentApi get() {
    return provide(module, provider.get());
  }
}

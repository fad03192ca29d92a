package app.di2;

import app.api.AccountManagementApi;
import inject.CreatorProvider;
import retrofit2.Retrofit;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Supplies AccountManagementApi from NetworkModule.provideBillingApi and a Retrofit fetched per
 * call.
 */
public final class ServiceBFactory implements BindingFactory<AccountManagementApi> {
  private final NetworkModule module;

  private final CreatorProvider<Retrofit> provider;

  public ServiceBFactory(NetworkModule module, CreatorProvider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceBFactory create(NetworkModule module, CreatorProvider<Retrofit> provider) {
    return new ServiceBFactory(module, provider);
  }

  public static AccountManagementApi provide(NetworkModule instance, Retrofit retrofit) {
    // Static entry point that needs no provider. It applies the same checkProvided step as get.
    return BindingChecks.checkProvided(instance.provideBillingApi(retrofit));
  }

  @Override
  public AccountManagementApi get() {
    return provide(module, provider.get());
  }
}

package app.di2;

import app.api.TollTransactionApi;
import app.customer.PayTollsRepository;
import inject.CreatorProvider;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Builds PayTollsRepository through RepositoryModule.providePayTollsRepository from a
 * TollTransactionApi.
 */
public final class ServiceQFactory implements BindingFactory<PayTollsRepository> {
  private final RepositoryModule module;

  private final CreatorProvider<TollTransactionApi> provider;

  public ServiceQFactory(RepositoryModule module, CreatorProvider<TollTransactionApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceQFactory create(RepositoryModule module,
      CreatorProvider<TollTransactionApi> provider) {
    return new ServiceQFactory(module, provider);
  }

  public static PayTollsRepository provide(RepositoryModule instance, TollTransactionApi api) {
    return BindingChecks.checkProvided(instance.providePayTollsRepository(api));
  }

  @Override
  public PayTollsRepository get() {
    // Each get makes a fresh provider lookup and then a fresh module call. This class holds no
    // instance of its own.
    return provide(module, provider.get());
  }
}

package app.di2;

import app.api.StatementApi;
import app.customer.StatementsRepository;
import inject.CreatorProvider;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Builds StatementsRepository through RepositoryModule.provideStatementsRepository from a
 * StatementApi.
 */
public final class ServiceRFactory implements BindingFactory<StatementsRepository> {
  private final RepositoryModule module;

  private final CreatorProvider<StatementApi> provider;

  public ServiceRFactory(RepositoryModule module, CreatorProvider<StatementApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceRFactory create(RepositoryModule module,
      CreatorProvider<StatementApi> provider) {
    return new ServiceRFactory(module, provider);
  }

  public static StatementsRepository provide(RepositoryModule instance, StatementApi statementApi) {
    return BindingChecks.checkProvided(instance.provideStatementsRepository(statementApi));
  }

  @Override
  public StatementsRepository get() {
    // Each get performs a new provider lookup and a new module call. This class stores no
    // repository.
    return provide(module, provider.get());
  }
}

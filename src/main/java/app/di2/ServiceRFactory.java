/*
 * Builds a StatementsRepository from a StatementApi through
 * RepositoryModule.provideStatementsRepository. get asks the provider for the API and then calls
 * the module, and it repeats both steps on every call because this factory stores no instance.
 */
package app.di2;

import app.api.StatementApi;
import app.customer.StatementsRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceRFactory implements Factory<StatementsRepository> {
  private final RepositoryModule module;

  private final Provider<StatementApi> provider;

  public ServiceRFactory(RepositoryModule module, Provider<StatementApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceRFactory create(RepositoryModule module,
      Provider<StatementApi> provider) {
    return new ServiceRFactory(module, provider);
  }

  /**
   * A null from the module is turned into a NullPointerException, so the caller never receives a
   * null repository from this method.
   */
  public static StatementsRepository provide(RepositoryModule instance, StatementApi statementApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatementsRepository(statementApi));
  }

  @Override
  public StatementsRepository get() {
    return provide(module, provider.get());
  }
}

/*
 * Builds a PayTollsRepository from a TollTransactionApi through
 * RepositoryModule.providePayTollsRepository. TollTransactionApi is the type that ServiceGFactory
 * produces. Nothing is cached, so each get asks the provider for the API again and calls the
 * module again.
 */
package app.di2;

import app.api.TollTransactionApi;
import app.customer.PayTollsRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceQFactory implements Factory<PayTollsRepository> {
  private final RepositoryModule module;

  private final Provider<TollTransactionApi> provider;

  public ServiceQFactory(RepositoryModule module, Provider<TollTransactionApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceQFactory create(RepositoryModule module,
      Provider<TollTransactionApi> provider) {
    return new ServiceQFactory(module, provider);
  }

  /**
   * If the module returns null, the precondition check throws a NullPointerException instead of
   * returning null.
   */
  public static PayTollsRepository provide(RepositoryModule instance, TollTransactionApi api) {
    return Preconditions.checkNotNullFromProvides(instance.providePayTollsRepository(api));
  }

  @Override
  public PayTollsRepository get() {
    return provide(module, provider.get());
  }
}

/*
 * Builds a ContactRepository from a ContactCasesApi through
 * RepositoryModule.provideContactRepository. ContactCasesApi is the type that ServiceEFactory
 * produces. This factory caches nothing, so each get requests the API again and builds a
 * repository again.
 */
package app.di2;

import app.api.ContactCasesApi;
import app.customer.ContactRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceOFactory implements Factory<ContactRepository> {
  private final RepositoryModule module;

  private final Provider<ContactCasesApi> provider;

  public ServiceOFactory(RepositoryModule module, Provider<ContactCasesApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceOFactory create(RepositoryModule module,
      Provider<ContactCasesApi> provider) {
    return new ServiceOFactory(module, provider);
  }

  /**
   * If the module returns null, this throws a NullPointerException rather than handing null to the
   * caller.
   */
  public static ContactRepository provide(RepositoryModule instance, ContactCasesApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactRepository(api));
  }

  @Override
  public ContactRepository get() {
    return provide(module, provider.get());
  }
}

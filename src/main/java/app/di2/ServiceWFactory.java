/*
 * Builds a ValidationRepository from a CredentialApi through
 * RepositoryModule.provideValidationRepository. This factory stores no instance, so each get asks
 * the provider for the API again and calls the module again.
 */
package app.di2;

import app.api.CredentialApi;
import app.customer.ValidationRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceWFactory implements Factory<ValidationRepository> {
  private final RepositoryModule module;

  private final Provider<CredentialApi> provider;

  public ServiceWFactory(RepositoryModule module, Provider<CredentialApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceWFactory create(RepositoryModule module,
      Provider<CredentialApi> provider) {
    return new ServiceWFactory(module, provider);
  }

  /**
   * If the module returns null, the precondition check throws a NullPointerException instead of
   * passing null on.
   */
  public static ValidationRepository provide(RepositoryModule instance, CredentialApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidationRepository(api));
  }

  @Override
  public ValidationRepository get() {
    return provide(module, provider.get());
  }
}

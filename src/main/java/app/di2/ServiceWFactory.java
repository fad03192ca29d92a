package app.di2;

import app.api.CredentialApi;
import app.customer.ValidationRepository;
import inject.CreatorProvider;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Builds ValidationRepository through RepositoryModule.provideValidationRepository. It takes a
 * CredentialApi, which is a different type from CredentialsApi.
 */
public final class ServiceWFactory implements BindingFactory<ValidationRepository> {
  private final RepositoryModule module;

  private final CreatorProvider<CredentialApi> provider;

  public ServiceWFactory(RepositoryModule module, CreatorProvider<CredentialApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceWFactory create(RepositoryModule module,
      CreatorProvider<CredentialApi> provider) {
    return new ServiceWFactory(module, provider);
  }

  public static ValidationRepository provide(RepositoryModule instance, CredentialApi api) {
    return BindingChecks.checkProvided(instance.provideValidationRepository(api));
  }

  @Override
  public ValidationRepository get() {
    // The provider is resolved again on every get.
    return provide(module, provider.get());
  }
}

package app.di2;

import app.api.ContactCasesApi;
import app.customer.ContactRepository;
import inject.CreatorProvider;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Builds a ContactRepository through RepositoryModule. The ContactCasesApi is taken from the
 * provider on each call and is never stored in this factory.
 */
public final class ServiceOFactory implements BindingFactory<ContactRepository> {
  private final RepositoryModule module;

  private final CreatorProvider<ContactCasesApi> provider;

  public ServiceOFactory(RepositoryModule module, CreatorProvider<ContactCasesApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceOFactory create(RepositoryModule module,
      CreatorProvider<ContactCasesApi> provider) {
    return new ServiceOFactory(module, provider);
  }

  public static ContactRepository provide(RepositoryModule instance, ContactCasesApi api) {
    return BindingChecks.checkProvided(instance.provideContactRepository(api));
  }

  @Override
  public ContactRepository get() {
    // Every get asks the provider and then the module again, so this class caches nothing.
    return provide(module, provider.get());
  }
}

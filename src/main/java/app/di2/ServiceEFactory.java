package app.di2;

import app.api.ContactCasesApi;
import inject.CreatorProvider;
import retrofit2.Retrofit;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Supplies ContactCasesApi from NetworkModule.provideContactApi and a Retrofit fetched per call.
 */
public final class ServiceEFactory implements BindingFactory<ContactCasesApi> {
  private final NetworkModule module;

  private final CreatorProvider<Retrofit> provider;

  public ServiceEFactory(NetworkModule module, CreatorProvider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceEFactory create(NetworkModule module, CreatorProvider<Retrofit> provider) {
    return new ServiceEFactory(module, provider);
  }

  public static ContactCasesApi provide(NetworkModule instance, Retrofit retrofit) {
    // Static path for callers with a Retrofit in hand. It still runs checkProvided on the module
    // result.
    return BindingChecks.checkProvided(instance.provideContactApi(retrofit));
  }

  @Override
  public ContactCasesApi get() {
    return provide(module, provider.get());
  }
}

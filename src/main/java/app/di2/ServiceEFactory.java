/*
 * Makes a ContactCasesApi from a Retrofit through NetworkModule.provideContactApi. It produces the
 * type that ServiceOFactory takes as input. Each get repeats the Retrofit lookup and the module
 * call.
 */
package app.di2;

import app.api.ContactCasesApi;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceEFactory implements Factory<ContactCasesApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public ServiceEFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceEFactory create(NetworkModule module, Provider<Retrofit> provider) {
    return new ServiceEFactory(module, provider);
  }

  /**
   * A null from provideContactApi becomes a NullPointerException instead of being returned.
   */
  public static ContactCasesApi provide(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactApi(retrofit));
  }

  @Override
  public ContactCasesApi get() {
    return provide(module, provider.get());
  }
}

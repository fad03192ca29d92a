/*
 * Supplies AccountManagementApi by passing the Retrofit from its provider to
 * NetworkModule.provideBillingApi. The Retrofit lookup and the module call both run again on every
 * get, because no instance is stored here.
 */
package app.di2;

import app.api.AccountManagementApi;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceBFactory implements Factory<AccountManagementApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public ServiceBFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceBFactory create(NetworkModule module, Provider<Retrofit> provider) {
    return new ServiceBFactory(module, provider);
  }

  /**
   * A null from the module is rejected with a NullPointerException rather than returned to the
   * caller.
   */
  public static AccountManagementApi provide(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingApi(retrofit));
  }

  @Override
  public AccountManagementApi get() {
    return provide(module, provider.get());
  }
}

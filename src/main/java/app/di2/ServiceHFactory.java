/*
 * Makes an AccountProfileApi from a Retrofit through NetworkModule.provideProfileApi. It produces
 * the type that ServiceXFactory needs as its first input. Each get repeats the Retrofit lookup and
 * the module call.
 */
package app.di2;

import app.api.AccountProfileApi;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceHFactory implements Factory<AccountProfileApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public ServiceHFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceHFactory create(NetworkModule module, Provider<Retrofit> provider) {
    return new ServiceHFactory(module, provider);
  }

  /**
   * If the module returns null, the precondition check throws a NullPointerException instead of
   * returning null.
   */
  public static AccountProfileApi provide(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(retrofit));
  }

  @Override
  public AccountProfileApi get() {
    return provide(module, provider.get());
  }
}

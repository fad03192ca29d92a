/*
 * Makes a CredentialsApi from a Retrofit through NetworkModule.provideAuthApi. get asks its
 * provider for a Retrofit on each call and keeps nothing between calls, so whether the result is
 * shared depends only on the provider and the module.
 */
package app.di2;

import app.api.CredentialsApi;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitServiceAFactory implements Factory<CredentialsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public RetrofitServiceAFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static RetrofitServiceAFactory create(NetworkModule module,
      Provider<Retrofit> provider) {
    return new RetrofitServiceAFactory(module, provider);
  }

  /**
   * If provideAuthApi returns null, the precondition check throws a NullPointerException instead
   * of returning null.
   */
  public static CredentialsApi provide(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(retrofit));
  }

  @Override
  public CredentialsApi get() {
    return provide(module, provider.get());
  }
}

/*
 * Makes a PushNotificationApi from a Retrofit through NetworkModule.providePushNotificationApi. It
 * produces the input type of ServiceYFactory. No instance is kept, so each get calls the Retrofit
 * provider and the module again.
 */
package app.di2;

import app.api.PushNotificationApi;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceIFactory implements Factory<PushNotificationApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public ServiceIFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceIFactory create(NetworkModule module, Provider<Retrofit> provider) {
    return new ServiceIFactory(module, provider);
  }

  /**
   * A null from the module is rejected with a NullPointerException.
   */
  public static PushNotificationApi provide(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationApi(retrofit));
  }

  @Override
  public PushNotificationApi get() {
    return provide(module, provider.get());
  }
}

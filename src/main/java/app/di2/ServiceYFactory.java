/*
 * Builds a PushNotificationRepository from a PushNotificationApi through
 * RepositoryModule.providePushNotificationRepository. PushNotificationApi is the type that
 * ServiceIFactory produces. No instance is held here, so each get repeats the API lookup and the
 * module call.
 */
package app.di2;

import app.api.PushNotificationApi;
import app.customer.PushNotificationRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceYFactory implements Factory<PushNotificationRepository> {
  private final RepositoryModule module;

  private final Provider<PushNotificationApi> provider;

  public ServiceYFactory(RepositoryModule module, Provider<PushNotificationApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceYFactory create(RepositoryModule module,
      Provider<PushNotificationApi> provider) {
    return new ServiceYFactory(module, provider);
  }

  /**
   * A null from the module is rejected with a NullPointerException, so this method never returns
   * null.
   */
  public static PushNotificationRepository provide(RepositoryModule instance,
      PushNotificationApi payNowApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationRepository(payNowApi));
  }

  @Override
  public PushNotificationRepository get() {
    return provide(module, provider.get());
  }
}

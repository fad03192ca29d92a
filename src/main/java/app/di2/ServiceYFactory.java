package app.di2;

import app.api.PushNotificationApi;
import app.customer.PushNotificationRepository;
import inject.CreatorProvider;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Builds PushNotificationRepository through RepositoryModule.providePushNotificationRepository
 * from a PushNotificationApi.
 */
public final class ServiceYFactory implements BindingFactory<PushNotificationRepository> {
  private final RepositoryModule module;

  private final CreatorProvider<PushNotificationApi> provider;

  public ServiceYFactory(RepositoryModule module, CreatorProvider<PushNotificationApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceYFactory create(RepositoryModule module,
      CreatorProvider<PushNotificationApi> provider) {
    return new ServiceYFactory(module, provider);
  }

  public static PushNotificationRepository provide(RepositoryModule instance,
      PushNotificationApi payNowApi) {
    // The parameter named payNowApi carries the PushNotificationApi and is handed to the module
    // unchanged.
    return BindingChecks.checkProvided(instance.providePushNotificationRepository(payNowApi));
  }

  @Override
  public PushNotificationRepository get() {
    // The provider is consulted again on every get.
    return provide(module, provider.get());
  }
}

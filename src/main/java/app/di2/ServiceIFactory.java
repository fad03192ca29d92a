package app.di2;

import app.api.PushNotificationApi;
import inject.CreatorProvider;
import retrofit2.Retrofit;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Supplies PushNotificationApi from NetworkModule.providePushNotificationApi and a Retrofit
 * fetched per call.
 */
public final class ServiceIFactory implements BindingFactory<PushNotificationApi> {
  private final NetworkModule module;

  private final CreatorProvider<Retrofit> provider;

  public ServiceIFactory(NetworkModule module, CreatorProvider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceIFactory create(NetworkModule module, CreatorProvider<Retrofit> provider) {
    return new ServiceIFactory(module, provider);
  }

  public static PushNotificationApi provide(NetworkModule instance, Retrofit retrofit) {
    // Static path for callers that already hold a Retrofit. The result still runs through
    // checkProvided.
    return BindingChecks.checkProvided(instance.providePushNotificationApi(retrofit));
  }

  @Override
  public PushNotificationApi get() {
    return provide(module, provider.get());
  }
}

package app.di2;

import app.api.VehicleImageApi;
import app.customer.VehicleRepository;
import inject.CreatorProvider;
import binding.BindingFactory;
import binding.BindingChecks;

/**
 * Builds VehicleRepository through RepositoryModule.provideVehicleRepository from a
 * VehicleImageApi.
 */
public final class ServiceXZFactory implements BindingFactory<VehicleRepository> {
  private final RepositoryModule module;

  private final CreatorProvider<VehicleImageApi> provider;

  public ServiceXZFactory(RepositoryModule module, CreatorProvider<VehicleImageApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceXZFactory create(RepositoryModule module,
      CreatorProvider<VehicleImageApi> provider) {
    return new ServiceXZFactory(module, provider);
  }

  public static VehicleRepository provide(RepositoryModule instance, VehicleImageApi api) {
    return BindingChecks.checkProvided(instance.provideVehicleRepository(api));
  }

  @Override
  public VehicleRepository get() {
    // Each get makes a new provider lookup and a new module call. This class holds no repository.
    return provide(module, provider.get());
  }
}

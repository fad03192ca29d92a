/*
 * Builds a VehicleRepository from a VehicleImageApi through
 * RepositoryModule.provideVehicleRepository. This factory caches nothing, so every get asks the
 * provider for the API and builds a repository again.
 */
package app.di2;

import app.api.VehicleImageApi;
import app.customer.VehicleRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceXZFactory implements Factory<VehicleRepository> {
  private final RepositoryModule module;

  private final Provider<VehicleImageApi> provider;

  public ServiceXZFactory(RepositoryModule module, Provider<VehicleImageApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceXZFactory create(RepositoryModule module,
      Provider<VehicleImageApi> provider) {
    return new ServiceXZFactory(module, provider);
  }

  /**
   * If the module returns null, the precondition check throws a NullPointerException instead of
   * returning null.
   */
  public static VehicleRepository provide(RepositoryModule instance, VehicleImageApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleRepository(api));
  }

  @Override
  public VehicleRepository get() {
    return provide(module, provider.get());
  }
}

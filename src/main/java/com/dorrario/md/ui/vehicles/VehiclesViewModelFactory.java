/*
 * Dagger factory that creates a fresh VehiclesViewModel on each get(). It then injects a
 * CustomerDataService, a VehicleRepository and AppPrefs through VehiclesViewModelInjector, each
 * fetched from its provider at that moment. The service, store and context providers map to
 * injectService, injectStore and injectContext.
 */
package com.dorrario.md.ui.vehicles;

import app.customer.CustomerDataService;
import app.customer.VehicleRepository;
import app.preferences.AppPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VehiclesViewModelFactory implements Factory<VehiclesViewModel> {
  private final Provider<CustomerDataService> serviceProvider;

  private final Provider<VehicleRepository> storeProvider;

  private final Provider<AppPrefs> contextProvider;

  public VehiclesViewModelFactory(Provider<CustomerDataService> serviceProvider,
      Provider<VehicleRepository> storeProvider,
      Provider<AppPrefs> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Same as calling the constructor; the providers are only stored.
   */
  public static VehiclesViewModelFactory create(
      Provider<CustomerDataService> serviceProvider,
      Provider<VehicleRepository> storeProvider,
      Provider<AppPrefs> contextProvider) {
    return new VehiclesViewModelFactory(serviceProvider, storeProvider, contextProvider);
  }

  public static VehiclesViewModel createViewModel() {
    return new VehiclesViewModel();
  }

  @Override
  public VehiclesViewModel get() {
    // Injection is field-based after construction, so the instance is only complete once all three
    // setters have run.
    VehiclesViewModel instance = createViewModel();
    VehiclesViewModelInjector.injectService(instance, serviceProvider.get());
    VehiclesViewModelInjector.injectStore(instance, storeProvider.get());
    VehiclesViewModelInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}

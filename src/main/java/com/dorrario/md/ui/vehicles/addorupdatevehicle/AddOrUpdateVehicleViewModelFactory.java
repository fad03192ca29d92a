/*
 * Dagger factory that builds a new AddOrUpdateVehicleViewModel on each get(). It fills four fields
 * through AddOrUpdateVehicleViewModelInjector with AppPrefs, a SignUpRepository, a
 * CustomerDataService and a VehicleRepository, each read from its provider during that call. The
 * SignUpRepository and the CustomerDataService go into fields named cacheRepository and
 * signUpRepository, so the two are easy to swap by mistake when editing this wiring.
 */
package com.dorrario.md.ui.vehicles.addorupdatevehicle;

import app.customer.CustomerDataService;
import app.customer.SignUpRepository;
import app.customer.VehicleRepository;
import app.preferences.AppPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddOrUpdateVehicleViewModelFactory implements Factory<AddOrUpdateVehicleViewModel> {
  private final Provider<AppPrefs> contextProvider;

  private final Provider<SignUpRepository> repositoryProvider;

  private final Provider<CustomerDataService> serviceProvider;

  private final Provider<VehicleRepository> storeProvider;

  public AddOrUpdateVehicleViewModelFactory(Provider<AppPrefs> contextProvider,
      Provider<SignUpRepository> repositoryProvider,
      Provider<CustomerDataService> serviceProvider,
      Provider<VehicleRepository> storeProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Static equivalent of the constructor with the same four-provider order; nothing is resolved
   * here.
   */
  public static AddOrUpdateVehicleViewModelFactory create(
      Provider<AppPrefs> contextProvider,
      Provider<SignUpRepository> repositoryProvider,
      Provider<CustomerDataService> serviceProvider,
      Provider<VehicleRepository> storeProvider) {
    return new AddOrUpdateVehicleViewModelFactory(contextProvider, repositoryProvider, serviceProvider, storeProvider);
  }

  public static AddOrUpdateVehicleViewModel createViewModel() {
    return new AddOrUpdateVehicleViewModel();
  }

  @Override
  public AddOrUpdateVehicleViewModel get() {
    // The view model is created empty, so any of its logic that uses these fields must run after
    // get() returns.
    AddOrUpdateVehicleViewModel instance = createViewModel();
    AddOrUpdateVehicleViewModelInjector.injectContext(instance, contextProvider.get());
    AddOrUpdateVehicleViewModelInjector.injectRepository(instance, repositoryProvider.get());
    AddOrUpdateVehicleViewModelInjector.injectService(instance, serviceProvider.get());
    AddOrUpdateVehicleViewModelInjector.injectStore(instance, storeProvider.get());
    return instance;
  }
}

package com.dorrario.md.ui.vehicles;

import app.customer.CustomerDataService;
import app.customer.VehicleRepository;
import app.preferences.AppPrefs;

import md.a_2;

import vc.c_2;

/**
 * Builds a new VehiclesViewModel on every get(); no instance is shared between calls.
 */
public final class VehiclesViewModelFactory implements c_2<VehiclesViewModel> {
  private final a_2<CustomerDataService> serviceProvider;

  private final a_2<VehicleRepository> storeProvider;

  private final a_2<AppPrefs> contextProvider;

  public VehiclesViewModelFactory(a_2<CustomerDataService> serviceProvider,
      a_2<VehicleRepository> storeProvider,
      a_2<AppPrefs> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  public static VehiclesViewModelFactory create(
      a_2<CustomerDataService> serviceProvider,
      a_2<VehicleRepository> storeProvider,
      a_2<AppPrefs> contextProvider) {
    return new VehiclesViewModelFactory(serviceProvider, storeProvider, contextProvider);
  }

  /**
   * All injected fields are unset on the returned instance until get() runs the injectors.
   */
  public static VehiclesViewModel createViewModel() {
    return new VehiclesViewModel();
  }

  @Override
  public VehiclesViewModel get() {
    // Each provider is queried once per call. The three setters write distinct fields, so their
    // order does not matter.
    VehiclesViewModel instance = createViewModel();
    VehiclesViewModelInjector.injectService(instance, serviceProvider.get());
    VehiclesViewModelInjector.injectStore(instance, storeProvider.get());
    VehiclesViewModelInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}

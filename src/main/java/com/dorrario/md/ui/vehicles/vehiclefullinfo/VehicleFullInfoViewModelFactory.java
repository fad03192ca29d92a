/*
 * Dagger factory that creates a new VehicleFullInfoViewModel on each get() and injects five
 * dependencies through VehicleFullInfoViewModelInjector. They come in the order SignUpRepository,
 * CustomerDataService, AuthRepository, VehicleRepository, AppPrefs. Each provider is read once per
 * call, so whether the returned objects are shared is decided by the providers, not here. The
 * provider named helperProvider supplies an AuthRepository that ends up in the view model's
 * documentRepository field.
 */
package com.dorrario.md.ui.vehicles.vehiclefullinfo;

import app.customer.AuthRepository;
import app.customer.CustomerDataService;
import app.customer.SignUpRepository;
import app.customer.VehicleRepository;
import app.preferences.AppPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VehicleFullInfoViewModelFactory implements Factory<VehicleFullInfoViewModel> {
	private final Provider<SignUpRepository> repositoryProvider;

	private final Provider<CustomerDataService> serviceProvider;

	private final Provider<AuthRepository> helperProvider;

	private final Provider<VehicleRepository> storeProvider;

	private final Provider<AppPrefs> contextProvider;

	public VehicleFullInfoViewModelFactory(Provider<SignUpRepository> repositoryProvider,
			Provider<CustomerDataService> serviceProvider,
			Provider<AuthRepository> helperProvider,
			Provider<VehicleRepository> storeProvider,
			Provider<AppPrefs> contextProvider) {
		this.repositoryProvider = repositoryProvider;
		this.serviceProvider = serviceProvider;
		this.helperProvider = helperProvider;
		this.storeProvider = storeProvider;
		this.contextProvider = contextProvider;
	}

	/**
	 * Static twin of the constructor that takes the providers in the same order and only stores
	 * them.
	 */
	public static VehicleFullInfoViewModelFactory create(
			Provider<SignUpRepository> repositoryProvider,
			Provider<CustomerDataService> serviceProvider,
			Provider<AuthRepository> helperProvider,
			Provider<VehicleRepository> storeProvider,
			Provider<AppPrefs> contextProvider) {
		return new VehicleFullInfoViewModelFactory(repositoryProvider,
				serviceProvider, helperProvider, storeProvider, contextProvider);
	}

	public static VehicleFullInfoViewModel createViewModel() {
		return new VehicleFullInfoViewModel();
	}

	@Override
	public VehicleFullInfoViewModel get() {
		// Construction comes before injection, so the view model's constructor cannot use any of
		// the five fields.
		VehicleFullInfoViewModel instance = createViewModel();
		VehicleFullInfoViewModelInjector.injectRepository(instance, repositoryProvider.get());
		VehicleFullInfoViewModelInjector.injectService(instance, serviceProvider.get());
		VehicleFullInfoViewModelInjector.injectHelper(instance, helperProvider.get());
		VehicleFullInfoViewModelInjector.injectStore(instance, storeProvider.get());
		VehicleFullInfoViewModelInjector.injectContext(instance, contextProvider.get());
		return instance;
	}
}

package com.dorrario.md.ui.vehicles.vehiclefullinfo;

import app.customer.AuthRepository;
import app.customer.CustomerDataService;
import app.customer.SignUpRepository;
import app.customer.VehicleRepository;
import app.preferences.AppPrefs;

import md.a_2;

import vc.c_2;

/**
 * Five providers feed five distinct fields. helperProvider supplies an AuthRepository that ends up
 * in documentRepository.
 */
public final class VehicleFullInfoViewModelFactory implements c_2<VehicleFullInfoViewModel> {
	private final a_2<SignUpRepository> repositoryProvider;

	private final a_2<CustomerDataService> serviceProvider;

	private final a_2<AuthRepository> helperProvider;

	private final a_2<VehicleRepository> storeProvider;

	private final a_2<AppPrefs> contextProvider;

	public VehicleFullInfoViewModelFactory(a_2<SignUpRepository> repositoryProvider,
			a_2<CustomerDataService> serviceProvider,
			a_2<AuthRepository> helperProvider,
			a_2<VehicleRepository> storeProvider,
			a_2<AppPrefs> contextProvider) {
		this.repositoryProvider = repositoryProvider;
		this.serviceProvider = serviceProvider;
		this.helperProvider = helperProvider;
		this.storeProvider = storeProvider;
		this.contextProvider = contextProvider;
	}

	public static VehicleFullInfoViewModelFactory create(
			a_2<SignUpRepository> repositoryProvider,
			a_2<CustomerDataService> serviceProvider,
			a_2<AuthRepository> helperProvider,
			a_2<VehicleRepository> storeProvider,
			a_2<AppPrefs> contextProvider) {
		return new VehicleFullInfoViewModelFactory(repositoryProvider,
				serviceProvider, helperProvider, storeProvider, contextProvider);
	}

	/**
	 * The returned instance has none of its five injected fields set until get() fills them.
	 */
	public static VehicleFullInfoViewModel createViewModel() {
		return new VehicleFullInfoViewModel();
	}

	@Override
	public VehicleFullInfoViewModel get() {
		// Creates a new instance on every call, and each provider is queried exactly once. The
		// setters write separate fields, so their order is free.
		VehicleFullInfoViewModel instance = createViewModel();
		VehicleFullInfoViewModelInjector.injectRepository(instance, repositoryProvider.get());
		VehicleFullInfoViewModelInjector.injectService(instance, serviceProvider.get());
		VehicleFullInfoViewModelInjector.injectHelper(instance, helperProvider.get());
		VehicleFullInfoViewModelInjector.injectStore(instance, storeProvider.get());
		VehicleFullInfoViewModelInjector.injectContext(instance, contextProvider.get());
		return instance;
	}
}

/*
 * Dagger factory that produces a new AddTransponderViewModel on each get(). It constructs the view
 * model with no arguments, then injects a CustomerDataService, AppPrefs and a
 * TransponderRepository, each fetched from its provider during that call. The provider named
 * repositoryProvider supplies the CustomerDataService, which ends up in the view model's
 * signUpRepository field.
 */
package com.dorrario.md.ui.transponders.addtransponder;

import app.customer.CustomerDataService;
import app.customer.TransponderRepository;
import app.preferences.AppPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddTransponderViewModelFactory implements Factory<AddTransponderViewModel> {
  private final Provider<CustomerDataService> repositoryProvider;

  private final Provider<AppPrefs> contextProvider;

  private final Provider<TransponderRepository> dataProvider;

  public AddTransponderViewModelFactory(
      Provider<CustomerDataService> repositoryProvider,
      Provider<AppPrefs> contextProvider,
      Provider<TransponderRepository> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Static twin of the constructor with the same parameter order; it reads nothing from the
   * providers.
   */
  public static AddTransponderViewModelFactory create(
      Provider<CustomerDataService> repositoryProvider,
      Provider<AppPrefs> contextProvider,
      Provider<TransponderRepository> dataProvider) {
    return new AddTransponderViewModelFactory(repositoryProvider, contextProvider, dataProvider);
  }

  public static AddTransponderViewModel createViewModel() {
    return new AddTransponderViewModel();
  }

  @Override
  public AddTransponderViewModel get() {
    // Fields are set after construction, so constructor code in the view model sees them unset.
    AddTransponderViewModel instance = createViewModel();
    AddTransponderViewModelInjector.injectService(instance, repositoryProvider.get());
    AddTransponderViewModelInjector.injectContext(instance, contextProvider.get());
    AddTransponderViewModelInjector.injectData(instance, dataProvider.get());
    return instance;
  }
}

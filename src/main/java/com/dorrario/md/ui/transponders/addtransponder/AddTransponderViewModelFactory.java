package com.dorrario.md.ui.transponders.addtransponder;

import app.customer.CustomerDataService;
import app.customer.TransponderRepository;
import app.preferences.AppPrefs;

import md.a_2;

import vc.c_2;

/**
 * repositoryProvider yields a CustomerDataService, not a repository, and is handed to
 * injectService.
 */
public final class AddTransponderViewModelFactory implements c_2<AddTransponderViewModel> {
  private final a_2<CustomerDataService> repositoryProvider;

  private final a_2<AppPrefs> contextProvider;

  private final a_2<TransponderRepository> dataProvider;

  public AddTransponderViewModelFactory(
      a_2<CustomerDataService> repositoryProvider,
      a_2<AppPrefs> contextProvider,
      a_2<TransponderRepository> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  public static AddTransponderViewModelFactory create(
      a_2<CustomerDataService> repositoryProvider,
      a_2<AppPrefs> contextProvider,
      a_2<TransponderRepository> dataProvider) {
    return new AddTransponderViewModelFactory(repositoryProvider, contextProvider, dataProvider);
  }

  /**
   * The instance has no injected fields set until get() fills them.
   */
  public static AddTransponderViewModel createViewModel() {
    return new AddTransponderViewModel();
  }

  @Override
  public AddTransponderViewModel get() {
    // A new instance on every call. Each provider is queried once, and the three setters write
    // separate fields, so their order is free.
    AddTransponderViewModel instance = createViewModel();
    AddTransponderViewModelInjector.injectService(instance, repositoryProvider.get());
    AddTransponderViewModelInjector.injectContext(instance, contextProvider.get());
    AddTransponderViewModelInjector.injectData(instance, dataProvider.get());
    return instance;
  }
}

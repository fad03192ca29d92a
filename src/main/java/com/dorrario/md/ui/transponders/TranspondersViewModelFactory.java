/*
 * Dagger factory for TranspondersViewModel that creates a new instance on each get(). It fills the
 * instance from three providers through TranspondersViewModelInjector, in the order transponder
 * repository, AppPrefs, sign-up repository. No provider is read before get() runs.
 */
package com.dorrario.md.ui.transponders;

import app.customer.SignUpRepository;
import app.customer.TransponderRepository;
import app.preferences.AppPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TranspondersViewModelFactory implements Factory<TranspondersViewModel> {
  private final Provider<TransponderRepository> dataProvider;

  private final Provider<AppPrefs> contextProvider;

  private final Provider<SignUpRepository> repositoryProvider;

  public TranspondersViewModelFactory(Provider<TransponderRepository> dataProvider,
      Provider<AppPrefs> contextProvider,
      Provider<SignUpRepository> repositoryProvider) {
    this.dataProvider = dataProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Takes providers in the same order as the constructor and only stores them.
   */
  public static TranspondersViewModelFactory create(
      Provider<TransponderRepository> dataProvider,
      Provider<AppPrefs> contextProvider,
      Provider<SignUpRepository> repositoryProvider) {
    return new TranspondersViewModelFactory(dataProvider, contextProvider, repositoryProvider);
  }

  public static TranspondersViewModel createViewModel() {
    return new TranspondersViewModel();
  }

  @Override
  public TranspondersViewModel get() {
    // Every call returns a distinct view model; whether the injected dependencies are shared is
    // decided by the providers' own scoping, not here.
    TranspondersViewModel instance = createViewModel();
    TranspondersViewModelInjector.injectData(instance, dataProvider.get());
    TranspondersViewModelInjector.injectContext(instance, contextProvider.get());
    TranspondersViewModelInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}

/*
 * Builds TransponderDetailsViewModel instances for Dagger. Each get() call creates a fresh view
 * model with its no-argument constructor. It then takes one value from each of the three providers
 * and assigns it through the TransponderDetailsViewModelInjector setters, in the order transponder
 * repository, AppPrefs, sign-up repository. The providers are only stored here and are read only
 * inside get(), so the values are resolved on every request.
 */
package com.dorrario.md.ui.transponders;

import app.customer.SignUpRepository;
import app.customer.TransponderRepository;
import app.preferences.AppPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TransponderDetailsViewModelFactory implements Factory<TransponderDetailsViewModel> {
  private final Provider<TransponderRepository> dataProvider;

  private final Provider<AppPrefs> contextProvider;

  private final Provider<SignUpRepository> repositoryProvider;

  public TransponderDetailsViewModelFactory(Provider<TransponderRepository> dataProvider,
      Provider<AppPrefs> contextProvider,
      Provider<SignUpRepository> repositoryProvider) {
    this.dataProvider = dataProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static equivalent of the constructor; it does not check its arguments, so a null provider only
   * fails once get() calls it.
   */
  public static TransponderDetailsViewModelFactory create(
      Provider<TransponderRepository> dataProvider,
      Provider<AppPrefs> contextProvider,
      Provider<SignUpRepository> repositoryProvider) {
    return new TransponderDetailsViewModelFactory(dataProvider, contextProvider, repositoryProvider);
  }

  public static TransponderDetailsViewModel createViewModel() {
    return new TransponderDetailsViewModel();
  }

  @Override
  public TransponderDetailsViewModel get() {
    // Injection follows construction, so the view model's constructor cannot rely on these fields
    // being set.
    TransponderDetailsViewModel instance = createViewModel();
    TransponderDetailsViewModelInjector.injectData(instance, dataProvider.get());
    TransponderDetailsViewModelInjector.injectContext(instance, contextProvider.get());
    TransponderDetailsViewModelInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}

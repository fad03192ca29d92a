/*
 * Builds BillingViewModel instances from a BillingRepository and AppPrefs obtained through two
 * providers. The providers are stored at construction, whether through the constructor or create,
 * and asked again on every get() call. Each call therefore constructs a new view model from
 * whatever the providers return at that moment. newInstance skips the providers and builds
 * directly from the values it is given.
 */
package com.dorrario.md.ui.billing;

import injectutil.InstanceFactory;

import app.preferences.AppPrefs;

import javax.inject.Provider;

import app.customer.BillingRepository;

public final class BillingViewModel_Factory implements InstanceFactory<BillingViewModel> {
  private final Provider<BillingRepository> repositoryProvider;

  private final Provider<AppPrefs> preferencesProvider;

  public BillingViewModel_Factory(Provider<BillingRepository> repositoryProvider,
      Provider<AppPrefs> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BillingViewModel get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static BillingViewModel_Factory create(
      Provider<BillingRepository> repositoryProvider,
      Provider<AppPrefs> preferencesProvider) {
    return new BillingViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static BillingViewModel newInstance(BillingRepository repository, AppPrefs preferences) {
    return new BillingViewModel(repository, preferences);
  }
}

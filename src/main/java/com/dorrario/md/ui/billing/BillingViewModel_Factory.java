package com.dorrario.md.ui.billing;

import inject.InstanceFactory;

import app.preferences.AppPrefs;

import provider.CreatorProvider;

import app.customer.BillingRepository;

public final class BillingViewModel_Factory implements InstanceFactory<BillingViewModel> {
  private final CreatorProvider<BillingRepository> repositoryProvider;

  private final CreatorProvider<AppPrefs> preferencesProvider;

  public BillingViewModel_Factory(CreatorProvider<BillingRepository> repositoryProvider,
      CreatorProvider<AppPrefs> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every call builds a new BillingViewModel from the current provider values, so instances are
   * never shared between calls.
   */
  @Override
  public BillingViewModel get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static BillingViewModel_Factory create(
      CreatorProvider<BillingRepository> repositoryProvider,
      CreatorProvider<AppPrefs> preferencesProvider) {
    return new BillingViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Builds the view model straight from the given dependencies, without going through providers.
   */
  public static BillingViewModel newInstance(BillingRepository repository, AppPrefs preferences) {
    return new BillingViewModel(repository, preferences);
  }
}

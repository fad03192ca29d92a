/*
 * Builds a ContactViewModel for Dagger by taking AppPrefs and ContactRepository from their
 * providers and passing both to the constructor. The factory holds only the providers. Each get
 * call asks them again, so whether instances are shared depends on how those providers are scoped.
 */
package com.dorrario.md.ui.contact;

import app.customer.ContactRepository;
import app.preferences.AppPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContactViewModelFactory implements Factory<ContactViewModel> {
  private final Provider<AppPrefs> prefsProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public ContactViewModelFactory(Provider<AppPrefs> prefsProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static ContactViewModelFactory create(Provider<AppPrefs> prefsProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new ContactViewModelFactory(prefsProvider, contactRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so callers holding both can build the view model without
   * any providers.
   */
  public static ContactViewModel newInstance(AppPrefs prefs, ContactRepository contactRepository) {
    return new ContactViewModel(prefs, contactRepository);
  }

  @Override
  public ContactViewModel get() {
    return newInstance(prefsProvider.get(), contactRepositoryProvider.get());
  }
}

package com.dorrario.md.ui.contact;

import app.customer.ContactRepository;
import app.preferences.AppPrefs;

import md.a_2;

import vc.c_2;

/**
 * Each get() call builds a new ContactViewModel from fresh provider lookups; nothing is cached
 * here.
 */
public final class ContactViewModelFactory implements c_2<ContactViewModel> {
  private final a_2<AppPrefs> prefsProvider;

  private final a_2<ContactRepository> contactRepositoryProvider;

  public ContactViewModelFactory(a_2<AppPrefs> prefsProvider,
      a_2<ContactRepository> contactRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static ContactViewModelFactory create(a_2<AppPrefs> prefsProvider,
      a_2<ContactRepository> contactRepositoryProvider) {
    return new ContactViewModelFactory(prefsProvider, contactRepositoryProvider);
  }

  /**
   * Builds directly, for callers that already hold both dependencies.
   */
  public static ContactViewModel newInstance(AppPrefs prefs, ContactRepository contactRepository) {
    return new ContactViewModel(prefs, contactRepository);
  }

  @Override
  public ContactViewModel get() {
    return newInstance(prefsProvider.get(), contactRepositoryProvider.get());
  }
}

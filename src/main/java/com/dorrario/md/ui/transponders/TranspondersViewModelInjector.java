/*
 * Static setters that assign TranspondersViewModel dependencies directly to its fields.
 */
package com.dorrario.md.ui.transponders;

import app.customer.SignUpRepository;
import app.customer.TransponderRepository;
import app.preferences.AppPrefs;

public final class TranspondersViewModelInjector {
  public static void injectRepository(TranspondersViewModel transpondersViewModel,
      SignUpRepository repository) {
    // The SignUpRepository is stored in cacheRepository, while injectData fills repository with
    // the TransponderRepository.
    transpondersViewModel.cacheRepository = repository;
  }

  public static void injectContext(TranspondersViewModel transpondersViewModel,
      AppPrefs prefsUtil) {
    transpondersViewModel.prefsUtil = prefsUtil;
  }

  public static void injectData(TranspondersViewModel transpondersViewModel,
      TransponderRepository repository) {
    transpondersViewModel.repository = repository;
  }
}

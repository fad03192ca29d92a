/*
 * Static setters that assign TransponderDetailsViewModel dependencies directly to its fields, one
 * field per method.
 */
package com.dorrario.md.ui.transponders;

import app.customer.SignUpRepository;
import app.customer.TransponderRepository;
import app.preferences.AppPrefs;

public final class TransponderDetailsViewModelInjector {
  public static void injectRepository(TransponderDetailsViewModel transponderDetailsViewModel,
      SignUpRepository signUpRepository) {
    // The SignUpRepository goes into cacheRepository; the field named repository is filled by
    // injectData with the TransponderRepository.
    transponderDetailsViewModel.cacheRepository = signUpRepository;
  }

  public static void injectContext(TransponderDetailsViewModel transponderDetailsViewModel,
      AppPrefs prefsUtil) {
    transponderDetailsViewModel.prefsUtil = prefsUtil;
  }

  public static void injectData(TransponderDetailsViewModel transponderDetailsViewModel,
      TransponderRepository repository) {
    transponderDetailsViewModel.repository = repository;
  }
}

/*
 * SignUpTransponderViewModelFactory calls all three setters after construction when building a
 * view model. The setters are independent of one another, so their call order does not matter.
 */
package com.dorrario.md.ui.signup.fragments.transponder;

import app.customer.CustomerDataService;
import app.customer.TransponderRepository;
import app.preferences.AppPrefs;

/**
 * Sets SignUpTransponderViewModel's prefsUtil, signUpRepository and transponderRepository
 * directly. Each value is stored as passed, null included.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SignUpTransponderViewModelInjector {
  public static void injectSession(SignUpTransponderViewModel instance,
      AppPrefs session) {
    instance.prefsUtil = session;
  }

  public static void injectTransactionRepository(SignUpTransponderViewModel instance,
      CustomerDataService signUpRepository) {
    // This field receives a CustomerDataService, not a SignUpRepository.
    instance.signUpRepository = signUpRepository;
  }

  public static void injectTagRepository(SignUpTransponderViewModel instance,
      TransponderRepository tagRepository) {
    instance.transponderRepository = tagRepository;
  }
}

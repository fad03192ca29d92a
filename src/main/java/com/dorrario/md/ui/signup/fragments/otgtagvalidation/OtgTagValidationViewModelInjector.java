/*
 * Holds the one setter that stores a CustomerDataService into OtgTagValidationViewModel's
 * signUpRepository field, as passed and unchecked for null.
 */
package com.dorrario.md.ui.signup.fragments.otgtagvalidation;

import app.customer.CustomerDataService;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OtgTagValidationViewModelInjector {
  public static void injectTransactionRepository(OtgTagValidationViewModel instance,
      CustomerDataService signUpRepository) {
    instance.signUpRepository = signUpRepository;
  }
}

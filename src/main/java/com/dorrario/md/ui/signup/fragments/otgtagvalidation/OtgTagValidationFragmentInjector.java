/*
 * Holds one static setter that stores a SignUpRepository into an OtgTagValidationFragment's
 * cacheRepository field exactly as passed, without a null check.
 */
package com.dorrario.md.ui.signup.fragments.otgtagvalidation;

import app.customer.SignUpRepository;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OtgTagValidationFragmentInjector {
  public static void injectApiService(OtgTagValidationFragment instance,
      SignUpRepository cacheRepository) {
    instance.cacheRepository = cacheRepository;
  }
}

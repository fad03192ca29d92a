package com.dorrario.md.ui.signup.fragments.profile;

import app.customer.SignUpRepository;

/**
 * Fills cacheRepository on SignUpProfileFragment2 directly, so the field must stay
 * package-visible.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SignUpProfileFragmentInjector {
  public static void injectApiService(SignUpProfileFragment2 instance,
      SignUpRepository cacheRepository) {
    instance.cacheRepository = cacheRepository;
  }
}

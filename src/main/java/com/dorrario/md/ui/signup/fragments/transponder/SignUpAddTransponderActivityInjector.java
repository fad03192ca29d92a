/*
 * Sets the gson field of a SignUpAddTransponderActivity to the given Gson, as passed, with no null
 * check.
 */
package com.dorrario.md.ui.signup.fragments.transponder;

import com.google.gson.Gson;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SignUpAddTransponderActivityInjector {
  public static void injectGson(SignUpAddTransponderActivity instance, Gson gson) {
    instance.gson = gson;
  }
}

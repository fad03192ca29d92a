/*
 * Writes the given AppPrefs into the prefsUtil field of an AddOrUpdateVehicleDialogFragment.
 */
package com.dorrario.md.ui.vehicles.addorupdatevehicle;

import app.preferences.AppPrefs;

public final class AddOrUpdateVehicleActivityInjector {
  public static void injectContext(AddOrUpdateVehicleDialogFragment view, AppPrefs prefsUtil) {
    view.prefsUtil = prefsUtil;
  }
}

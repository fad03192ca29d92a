package com.dorrario.md.ui.paytolls.fragments.otherstatesearch

import app.preferences.AppPrefs

// The search's stored inputs under the setter names the find-my-tolls screen calls (AppPrefs holds
// them as properties).
fun AppPrefs.setZipcodeNumber(value: String) { zipcodeNumber = value }

fun AppPrefs.setPlateNumberPayTolls(value: String) { plateNumberPayTolls = value }

fun AppPrefs.setStateIdForPayTolls(value: Int) { stateIdForPayTolls = value }

fun AppPrefs.setLicensePlateIdForPayTolls(value: Int) { licensePlateIdForPayTolls = value }

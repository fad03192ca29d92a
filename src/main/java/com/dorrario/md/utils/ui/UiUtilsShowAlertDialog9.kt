/*
 * Defines an internal no-argument lambda returning Unit; calling it has no effect.
 */
package com.dorrario.md.utils.ui

internal val UiUtilsShowAlertDialog9: () -> Unit = {}

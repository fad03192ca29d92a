/*
 * Carries update settings; by default the version is "1.0" and both flags are false.
 */
package app.model

data class AppUpdateModel(
    val versionAndroid: String = "1.0",
    val isMaintainanceMode: Boolean = false,
    val forceUpdate: Boolean = false,
    val updateCriticalMessage: String = "",
    val updateNoCriticalMessage: String = ""
)

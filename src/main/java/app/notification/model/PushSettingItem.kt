package app.notification.model

/**
 * A push-notification topic and whether the customer receives it.
 */
data class PushSettingItem(
    val id: Int = 0,
    val name: String = "",
    var isChecked: Boolean = false
)

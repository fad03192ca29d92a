package app.notification.model

/**
 * A push-notification topic and whether the customer receives it.
 */
data class PushSettingItem(
    val id: Int = 0,
    val name: String = "",
    var isChecked: Boolean = false
) {
    /** The words the settings screen shows for the topic. */
    val label: String get() = name

    /** Whether the customer receives the topic, as the settings screen reads it. */
    val checked: Boolean get() = isChecked

    /** Set by the settings screen on the topic that explains itself with an info button; not sent. */
    @Transient
    var hasInfoIcon: Boolean = false
}

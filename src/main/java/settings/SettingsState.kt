package settings

/** What the notification settings screen shows: nothing yet, the customer's topics, or an error. */
sealed class SettingsState {
    object Loading : SettingsState()

    data class Loaded(val items: List<PushSettingItem>) : SettingsState()

    data class Error(val message: String) : SettingsState()
}

package settings

/** What the notification settings screen shows: nothing yet, the customer's topics, or an error. */
sealed class SettingsState {
    object Loading : SettingsState()

    /**
     * The topics as shown, over copies of the items. The view model sets a toggled item's
     * isChecked in place and emits a new Loaded over the same items: that must not equal the last
     * state (not a data class), and the screen redraws a row only for a new item object.
     */
    class Loaded(items: List<PushSettingItem>) : SettingsState() {
        val items: List<PushSettingItem> = items.map { it.copy() }
    }

    data class Error(val message: String) : SettingsState()
}

/*
 * Loads the user's push notification settings into a StateFlow that starts as Loading and turns
 * into Loaded or Error, and saves each toggle back to the server. loadSettings must run first,
 * since updateItemChecked acts only on a Loaded state. Each toggle emits a new Loaded list and
 * then sends just the changed item.
 */
package com.dorrario.md.ui.pushNotification

import androidx.lifecycle.viewModelScope
import com.dorrario.md.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.preferences.AppPrefs
import app.customer.PushNotificationRepository
import retrofit2.Response
import app.util.ioToMainSingle
import settings.PushSettingItem
import settings.SettingsState
import timber.log.Timber

class NotificationSettingsViewModel (
        private var prefsUtil: AppPrefs
) : BaseViewModel() {

    /**
     * This field is injected after construction, so calling loadSettings before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var pushNotificationRepository: PushNotificationRepository

    private val mutableSettingsState = MutableStateFlow<SettingsState>(SettingsState.Loading)
    val settingsState = mutableSettingsState.asStateFlow()

    fun loadSettings() {
        val stringSingle = pushNotificationRepository.getNotificationItems(prefsUtil.safeAccessToken)
        addDisposable(
                stringSingle
                        .ioToMainSingle()
                        .subscribe({
                            onSettingsLoaded(it)
                        }, {
                            onLoadError(it)
                        })
        )
    }

    private fun onSettingsLoaded(list: List<PushSettingItem>) {
        mutableSettingsState.value = SettingsState.Loaded(list)
    }

    private fun onLoadError(e: Throwable) {
        // A null localizedMessage becomes an empty string in the Error state.
        mutableSettingsState.value = SettingsState.Error(e.localizedMessage.orEmpty())
        handleExceptions(e)
        Timber.e(e)
    }

    private fun saveSettingsItem(item: PushSettingItem) {
        addDisposable(
                pushNotificationRepository.updateNotificationSettings(prefsUtil.safeAccessToken, listOf(item))
                        .ioToMainSingle()
                        .subscribe({
                            logSettingsSaved(it)
                        }, {
                            onSaveError(it)
                        })
        )
    }

    private fun logSettingsSaved(response: Response<*>) {
        Timber.d("setSettingsItemList response %s", response)
    }

    private fun onSaveError(e: Throwable) {
        handleExceptions(e)
        Timber.e(e)
    }

    /**
     * pos indexes the current Loaded list, so an out-of-range value throws inside the coroutine.
     * In the Loading or Error state the call does nothing, and nothing is saved.
     */
    fun updateItemChecked(pos: Int, isChecked: Boolean) {
        viewModelScope.launch {
            val state = mutableSettingsState.value
            if (state is SettingsState.Loaded) {
                // toMutableList copies the list but not the items, so the flag also changes on the
                // object held by the previous state.
                val mutableList: MutableList<PushSettingItem> = state.items.toMutableList()
                mutableList[pos].isChecked = isChecked
                mutableSettingsState.emit(SettingsState.Loaded(items = mutableList))
                saveSettingsItem(mutableList[pos])
            }
        }
    }
}

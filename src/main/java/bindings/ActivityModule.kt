package bindings

import com.dorrario.md.utils.ui.UiUtils
import host.ActivityHost
import navigation.ActivityNavigator
import navigation.BaseNavigator

/** Per-activity bindings of the screens: the navigator and the UiUtils laid over the host. */
class ActivityModule {
    fun provideNavigator(host: ActivityHost): BaseNavigator = ActivityNavigator(host)

    fun provideUiUtils(host: ActivityHost): UiUtils = UiUtils(host)
}

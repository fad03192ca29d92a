/*
 * Exposes the given TollNoticeDueActivity as the ActivityHost, returning the same instance.
 */
package app.tolls.inject

import host.ActivityHost
import com.dorrario.md.ui.paytolls.fragments.noticetolldue.TollNoticeDueActivity

class TollNoticeDueModule {
    fun provideView(activity: TollNoticeDueActivity): ActivityHost = activity
}

/*
 * Supplies the pay-tolls screen as its ActivityHost and builds that screen's tab adapter from its
 * fragment manager and lifecycle.
 */
package app.tolls.inject

import app.tolls.adapter.TollNoticeTabsAdapter
import host.ActivityHost
import com.dorrario.md.ui.paytolls.PayTollsActivity

class PayTollsModule {
    fun provideView(activity: PayTollsActivity): ActivityHost = activity

    fun provideTabsAdapter(activity: PayTollsActivity): TollNoticeTabsAdapter {
        return TollNoticeTabsAdapter(activity.supportFragmentManager, activity, activity.lifecycle)
    }
}

/*
 * Exposes the given TollsDueTransactionInfoActivity as the ActivityHost, returning the same
 * instance.
 */
package app.tolls.inject

import host.ActivityHost
import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoActivity

class TollsDueInfoModule {
    fun provideView(activity: TollsDueTransactionInfoActivity): ActivityHost = activity
}

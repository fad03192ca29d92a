/*
 * Exposes the given TransactionDueActivity as the ActivityHost, returning the same instance.
 */
package app.tolls.inject

import host.ActivityHost
import com.dorrario.md.ui.paytolls.TransactionDueActivity

class TransactionDueModule {
    fun provideView(activity: TransactionDueActivity): ActivityHost = activity
}

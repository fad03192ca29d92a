/*
 * Returns the activity hosting a CustomerRecord as a Context.
 */
package app.context.fragment

import android.content.Context
import paynow.CustomerRecord

class CustomerRecordFragmentContext {

    fun getActivityContext(fragment: CustomerRecord): Context {
        return fragment.requireActivity()
    }
}

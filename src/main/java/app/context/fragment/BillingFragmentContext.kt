/*
 * Returns the activity hosting a FragmentBillingMain as a Context.
 */
package app.context.fragment

import android.content.Context
import com.dorrario.md.ui.billing.FragmentBillingMain

class BillingFragmentContext {

    fun getActivityContext(fragment: FragmentBillingMain): Context {
        return fragment.requireActivity()
    }
}

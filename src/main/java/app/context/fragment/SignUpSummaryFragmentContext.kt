/*
 * Returns the activity hosting a SignUpSummaryFragment as a Context.
 */
package app.context.fragment

import android.content.Context
import receipt.SignUpSummaryFragment

class SignUpSummaryFragmentContext {

    fun getActivityContext(fragment: SignUpSummaryFragment): Context {
        return fragment.requireActivity()
    }
}

/*
 * Returns the activity hosting a SignupTermsAndConditionFragment as a Context, via
 * requireActivity.
 */
package app.context.fragment

import android.content.Context
import com.dorrario.md.utils.customview.SignupTermsAndConditionFragment

class CustomViewFragmentContext {

    fun getActivityContext(fragment: SignupTermsAndConditionFragment): Context {
        return fragment.requireActivity()
    }
}

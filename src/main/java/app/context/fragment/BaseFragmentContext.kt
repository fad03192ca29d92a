/*
 * Returns the activity hosting a DisclosureFragment as a Context.
 */
package app.context.fragment

import android.content.Context
import com.dorrario.md.utils.customview.DisclosureFragment

class BaseFragmentContext {

    fun getActivityContext(fragment: DisclosureFragment): Context {
        return fragment.requireActivity()
    }
}

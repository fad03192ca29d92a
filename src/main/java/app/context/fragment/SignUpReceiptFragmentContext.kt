/*
 * Returns the activity hosting a SignUpReceiptFragment as a Context.
 */
package app.context.fragment

import android.content.Context
import receipt.SignUpReceiptFragment

class SignUpReceiptFragmentContext {

    fun getActivityContext(fragment: SignUpReceiptFragment): Context {
        return fragment.requireActivity()
    }
}

/*
 * Returns the activity hosting a receipt fragment as its Context; requireActivity throws when the
 * fragment is not attached.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue

import android.content.Context

class FragmentContextProvider {
    fun provideContext(fragment: PayTollsReceiptFragment): Context {
        return fragment.requireActivity() as Context
    }
}

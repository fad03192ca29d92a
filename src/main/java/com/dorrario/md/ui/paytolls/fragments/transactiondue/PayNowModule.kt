package com.dorrario.md.ui.paytolls.fragments.transactiondue

import android.content.Context

/**
 * The receipt step's context module under the name ContextFactory gives it; the pieces of the
 * component hand ContextFactory a FragmentContextProvider, whose work this is.
 */
class PayNowModule {
    private val provider = FragmentContextProvider()

    fun provideContext(fragment: PayTollsReceiptFragment): Context = provider.provideContext(fragment)
}

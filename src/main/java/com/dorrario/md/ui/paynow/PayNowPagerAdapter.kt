/*
 * Supplies the four pages of the pay-now flow (amount, options, confirm and receipt) to a pager,
 * each paired with a localized tab title. The same list index gives both a page's fragment and its
 * title, so the list order is the page order.
 */
package com.dorrario.md.ui.paynow

import adapters.BaseFragmentStateAdapter
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.dorrario.md.R
import paynow.PayNowAmountFragment
import paynow.PayNowConfirmFragment
import paynow.PayNowOptionsFragment
import paynow.PayNowReceiptFragment

class PayNowPagerAdapter(
    private val fragmentManager: FragmentManager, private val context: Context,
    private val lifecycle: Lifecycle
) :
    BaseFragmentStateAdapter(fragmentManager, lifecycle) {

    private val tabs = mutableListOf(
        PayNowAmountFragment() to context.getString(R.string.tab_title_amount),
        PayNowOptionsFragment() to context.getString(R.string.tab_title_options),
        PayNowConfirmFragment() to context.getString(R.string.tab_title_confirm),
        PayNowReceiptFragment() to context.getString(R.string.tab_title_receipt),
    )

    /**
     * Returns the instance built once with the adapter, not a new fragment, so repeated calls for
     * one position give the same object. A position outside 0..3 throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = tabs[position].first

    override fun getItemCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence =
        tabs[position].second
}

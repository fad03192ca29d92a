/*
 * Drives a four-page tab pager in which each position maps to a fragment class name and a title.
 * Fragments are built by name through the fragment manager's factory, and each page receives the
 * host activity's intent extras as its arguments.
 */
package app.tolls.inject

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.dorrario.md.R
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsConfirmFragment
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsOptionsFragment
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsReceiptFragment
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsTransactionsFragment
import pager.TabsFragmentAdapter

class TransactionTabsAdapter(
    private val fragmentManager: FragmentManager,
    private val context: Activity,
    lifecycle: Lifecycle
) : TabsFragmentAdapter(fragmentManager, lifecycle) {

    /**
     * List order sets page order. Titles are read from resources once, at construction, so they
     * use the locale that is active at that moment.
     */
    private val tabs = arrayListOf(
        PayTollsTransactionsFragment::class.java.name to context.getString(R.string.tab_title_transactions),
        PayTollsOptionsFragment::class.java.name to context.getString(R.string.tab_title_options),
        PayTollsConfirmFragment::class.java.name to context.getString(R.string.tab_title_confirm),
        PayTollsReceiptFragment::class.java.name to context.getString(R.string.tab_title_receipt)
    )

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // Instantiating by class name lets a custom fragment factory installed on this manager
        // build the page. A position outside 0..3 throws.
        val fragment = fragmentManager.fragmentFactory.instantiate(
            context.classLoader,
            tabs[position].first
        )
        // Each page gets the launching intent's extras, or null when the intent has none.
        fragment.arguments = context.intent.extras
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Returns the title stored at construction, so it follows the same order as the pages.
        return tabs[position].second
    }
}

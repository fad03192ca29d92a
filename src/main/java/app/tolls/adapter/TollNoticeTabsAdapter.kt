/*
 * Supplies two tab pages, each a fragment class name paired with its localized title. The page
 * count is the list size. A page's fragment is built by the fragment manager's factory from its
 * class name, and its title comes from the same pair, so one position indexes both.
 */
package app.tolls.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import ba.c_2
import com.dorrario.md.R
import com.dorrario.md.ui.paytolls.fragments.otherstatesearch.FindMyTollsFragment
import paynotice.PayNoticeTollDueFragment

class TollNoticeTabsAdapter(
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val lifecycle: Lifecycle
) :
    c_2(fragmentManager, lifecycle) {
    private val fragmentList: ArrayList<Pair<String, String>> = arrayListOf(
        Pair(
            PayNoticeTollDueFragment::class.java.name,
            context.getString(R.string.text_pay_notice_of_toll_due)
        ),
        Pair(FindMyTollsFragment::class.java.name, context.getString(R.string.btn_text_find_my_tolls)),
    )

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position outside 0..1 throws IndexOutOfBoundsException.
        return fragmentManager.fragmentFactory
            .instantiate(context.classLoader, fragmentList[position].first)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentList[position].second
    }
}

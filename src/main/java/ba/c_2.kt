package ba

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pay-tolls tabs' base (its minified name): pages of a ViewPager2, each with a tab title. */
abstract class c_2(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    open fun getPageTitle(position: Int): CharSequence? = null
}

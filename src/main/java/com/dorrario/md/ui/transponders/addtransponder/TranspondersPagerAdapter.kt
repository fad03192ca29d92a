/*
 * Supplies the two pages of the add-transponder pager, pairing each fragment class name with its
 * tab title.
 */
package com.dorrario.md.ui.transponders.addtransponder

import adapter.BaseTabAdapter
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.dorrario.md.R

class TranspondersPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val context: Context,
) : BaseTabAdapter(fragmentManager, lifecycle) {

    private val tabs = listOf(
        AddTranspondersFragment().javaClass.name to context.getString(R.string.tab_title_transponder),
        AddTransponderFragment().javaClass.name to context.getString(R.string.discount_plans)
    )

    override fun getItemCount() = tabs.size

    /**
     * Pages are created through the FragmentManager's fragmentFactory from the stored class name,
     * not from the instances built for the list.
     */
    override fun createFragment(position: Int): Fragment =
        fragmentManager.fragmentFactory.instantiate(context.classLoader, tabs[position].first)

    override fun getPageTitle(position: Int): CharSequence = tabs[position].second

}

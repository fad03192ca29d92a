/*
 * Supplies the new-inquiry and history tabs to a tab pager. Each tab pairs a fragment class name
 * with a localized title. Fragments are built by class name through the fragment manager's
 * fragmentFactory, so that factory controls how they are constructed. The item count and the
 * titles come from the same list, so positions line up.
 */
package com.dorrario.md.ui.contact

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.adapter.TabPagerAdapter
import com.dorrario.md.R

class ContactPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val context: Context
) : TabPagerAdapter(fragmentManager, lifecycle) {

    /**
     * Instances are created here only to read their class names, and the order of this list sets
     * the page order.
     */
    private val tabs = listOf(
        Pair(NewInquiryFragment()::class.java.name, context.getString(R.string.new_inquiry)),
        Pair(ContactHistoryFragment()::class.java.name, context.getString(R.string.history))
    )

    /**
     * Any position outside 0..1 makes the list lookup throw.
     */
    override fun createFragment(position: Int): Fragment =
        fragmentManager.fragmentFactory.instantiate(
            context.classLoader,
            tabs[position].first
        )

    override fun getItemCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = tabs[position].second
}

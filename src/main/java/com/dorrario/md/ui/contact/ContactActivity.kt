/*
 * Hosts a tabbed contact screen. onCreate sets up a toolbar whose up arrow closes the activity,
 * then attaches a ContactPagerAdapter to the view pager and links the tab strip to it. Tab clicks
 * move the pager to the tapped index explicitly.
 */
package com.dorrario.md.ui.contact

import com.ogaclejapan.smarttablayout.setViewPager
import android.os.Bundle
import android.view.View
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import app.databinding.TabbedPagerBinding
import app.util.empty

class ContactActivity : BaseActivity<TabbedPagerBinding, ContactViewModel>() {

    lateinit var contactPagerAdapter: ContactPagerAdapter

    private fun initViewPager() {
        contactPagerAdapter = ContactPagerAdapter(
            supportFragmentManager, lifecycle, applicationContext
        )

        requireBinding().contactViewPager.adapter = contactPagerAdapter
        requireBinding().contactTabLayout.setViewPager(requireBinding().contactViewPager)

        requireBinding().contactTabLayout.setOnTabClickListener { index -> selectTab(index) }
    }

    private fun selectTab(index: Int) {
        requireBinding().contactViewPager.setCurrentItem(index)
    }

    private fun initToolbar() {
        setSupportActionBar(requireBinding().toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty title leaves only the up arrow in the toolbar.
        supportActionBar?.setTitle(empty())
        requireBinding().toolbarLayout.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    private fun onNavigationClick(view: View) { finish() }

    override fun getViewModelClass(): Class<ContactViewModel> {
        return ContactViewModel::class.java
    }

    override fun getLayoutId(): Int? {
        return R.layout.activity_contact
    }

    /**
     * Setup runs after super.onCreate because both helpers reach the views through requireBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        initViewPager()

    }
}

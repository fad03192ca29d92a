/*
 * Hosts the add-transponder flow as a pager that moves through buttons and tab clicks rather than
 * swipes. onCreate sets up the toolbar first, then the pager adapter and tab strip, and then turns
 * off swiping. navigateNext, navigateBack and setTabEnabled are public and either move the pager
 * or toggle a tab, and selectedTransponders is a mutable list held on the activity.
 */
package com.dorrario.md.ui.transponders.addtransponder

import com.ogaclejapan.smarttablayout.setViewPager
import android.os.Bundle
import android.view.View
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import app.databinding.TabsPagerBinding
import app.model.SelectedTransponder

class AddTransponderActivity :
    BaseActivity<TabsPagerBinding, AddTransponderViewModel>() {

    lateinit var addTransponderPagerAdapter: TranspondersPagerAdapter

    val selectedTransponders = ArrayList<SelectedTransponder>()

    override fun getViewModelClass() = AddTransponderViewModel::class.java

    override fun getLayoutId() = R.layout.activity_add_transponder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupViewPager()
        disableSwipe()
    }

    /**
     * Only blocks user swipes; setCurrentItem calls from the tab clicks and navigation methods
     * still change pages.
     */
    private fun disableSwipe() = requireBinding().addTransponderViewPager.setUserInputEnabled(false)

    private fun setupViewPager() {
        addTransponderPagerAdapter = TranspondersPagerAdapter(
            supportFragmentManager, lifecycle, applicationContext
        )
        requireBinding().addTransponderViewPager.adapter = addTransponderPagerAdapter
        requireBinding().addTransponderTabLayout.run {
            setViewPager(requireBinding().addTransponderViewPager)
            setOnTabClickListener {
                onTabClicked(it)
            }
        }
    }

    private fun onTabClicked(position: Int) {
        requireBinding().addTransponderViewPager.currentItem = position
    }

    private fun setupToolbar() {
        setSupportActionBar(requireBinding().includedLayout.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle("")
        }

        requireBinding().includedLayout.toolbar.setNavigationOnClickListener {
            onNavigationClicked(it)
        }
    }

    private fun onNavigationClicked(view: View) {
        navigateBack()
    }

    fun setTabEnabled(index: Int, enable: Boolean) {
        requireBinding().addTransponderTabLayout.getTabAt(index).isEnabled = enable
    }

    /**
     * From page 1 it steps back to page 0 with animation; from any other page, including 0, it
     * closes the activity, and the toolbar's up arrow does the same.
     */
    fun navigateBack() {
        if (requireBinding().addTransponderViewPager.currentItem == 1) {
            requireBinding().addTransponderViewPager.setCurrentItem(
                requireBinding().addTransponderViewPager.currentItem - 1,
                true
            )
        } else {
            finish()
        }
    }

    /**
     * Advances one page with a smooth scroll, for example from page 0 to page 1.
     */
    fun navigateNext() {
        requireBinding().addTransponderViewPager.setCurrentItem(
            requireBinding().addTransponderViewPager.currentItem + 1,
            true
        )
    }
}

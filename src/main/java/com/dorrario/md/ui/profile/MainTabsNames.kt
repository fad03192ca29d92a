package com.dorrario.md.ui.profile

import androidx.viewpager2.widget.ViewPager2
import app.databinding.MainTabsBinding
import app.databinding.ToolbarBinding
import com.ogaclejapan.smarttablayout.SmartTabLayout

// The profile screen's pager, tabs and toolbar under the names it gives them.
internal val MainTabsBinding.viewPager: ViewPager2 get() = mainTabViewPager
internal val MainTabsBinding.tabLayout: SmartTabLayout get() = tab
internal val MainTabsBinding.toolbarLayout: ToolbarBinding get() = mainToolbar

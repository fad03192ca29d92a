// Stand-in for the ViewPager2 support of the tab layout the app uses (the served SmartTabLayout
// 2.0.0 pairs only with the old ViewPager), which cannot be had here: one text tab per page, the
// selected tab marked and underlined by the layout's strip as the old pager's listener does it, a
// tap selects its page.
package com.ogaclejapan.smarttablayout

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/** An adapter that names its pages for the tabs. */
interface PageTitleSource {
    fun getPageTitle(position: Int): CharSequence
}

fun SmartTabLayout.setViewPager(pager: ViewPager2) {
    val strip = (getChildAt(0) as? ViewGroup) ?: LinearLayout(context).also { addView(it) }
    strip.removeAllViews()
    val adapter = pager.adapter ?: return
    // the tab text's id, as the app's custom tab layouts name it (their screens style it by that id)
    val textId = resources.getIdentifier("custom_text", "id", context.packageName)
    for (i in 0 until adapter.itemCount) {
        strip.addView(TextView(context).apply {
            text = (adapter as? PageTitleSource)?.getPageTitle(i)
                // an adapter whose getPageTitle may answer null (not a PageTitleSource)
                ?: runCatching { adapter.javaClass.getMethod("getPageTitle", Int::class.javaPrimitiveType).invoke(adapter, i) as CharSequence? }.getOrNull()
                ?: (i + 1).toString()
            gravity = Gravity.CENTER
            if (textId != 0) id = textId
            setPadding(24, 16, 24, 16)
            setOnClickListener { if (isEnabled) pager.currentItem = i }
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }
    val mark = { selected: Int -> for (i in 0 until strip.childCount) strip.getChildAt(i).isSelected = i == selected }
    mark(pager.currentItem)
    // the strip draws its underline under the page it last heard of
    val underline = { position: Int, offset: Float -> (strip as? SmartTabStrip)?.onViewPagerPageChanged(position, offset) }
    underline(pager.currentItem, 0f)
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        private var state = ViewPager2.SCROLL_STATE_IDLE

        override fun onPageScrollStateChanged(state: Int) {
            this.state = state
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (position < strip.childCount) underline(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            mark(position)
            if (state == ViewPager2.SCROLL_STATE_IDLE) underline(position, 0f)
        }
    })
}

/** The tab of a page, as the step and tab screens enable, disable and style it. */
fun SmartTabLayout.getTab(position: Int): View = getTabAt(position)

/** The same tab, as the pay-now screen names it. */
fun SmartTabLayout.getTabView(position: Int): View = getTabAt(position)

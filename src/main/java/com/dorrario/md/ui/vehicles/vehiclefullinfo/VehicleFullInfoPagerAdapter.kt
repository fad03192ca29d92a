/*
 * Supplies the two pages of the vehicle pager and their tab titles. Position 0 is the details
 * page, and any other position is the image page. getCount limits the pager to two pages.
 */
package com.dorrario.md.ui.vehicles.vehiclefullinfo

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorrario.md.R

class VehicleFullInfoPagerAdapter(
    private val context: Context, fragmentManger: FragmentManager
) :
    FragmentStatePagerAdapter(fragmentManger) {

    /**
     * Uses the same position-0 test as getItem, so each tab title matches its page.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return context.getString(
            if (position == 0) R.string.label_vehicle_details else R.string.label_image
        )
    }

    /**
     * Each page is created through its no-argument constructor, so it is given no arguments.
     */
    override fun getItem(position: Int): Fragment = if (position == 0) {
        // Vehicle details tab
        Fragment.instantiate(context, UpdateVehicleDetailsFragment::class.java.name)
    } else {
        // Image tab
        Fragment.instantiate(context, VehicleDocumentsFragment::class.java.name)
    }

    override fun getCount(): Int = 2

    // -2 marks every page as changed so it is recreated on refresh
    override fun getItemPosition(obj: Any): Int {
        return -2
    }

    companion object {
        const val PAGE_LIMIT = 8
    }
}

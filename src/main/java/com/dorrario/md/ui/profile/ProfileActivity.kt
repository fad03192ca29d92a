/*
 * Hosts the profile screen: a toolbar and a two-tab pager whose first page is InfoFragment and
 * second SecurityProfileFragment, with tab titles taken from string resources. The activity starts
 * the add-info screen with request code 10001 and shows the add-info bottom sheet when asked.
 * Results arriving in onActivityResult are forwarded by request code to a fragment chosen by its
 * index in the activity's fragment list, so the order of that list decides which fragment sees
 * each result.
 */
package com.dorrario.md.ui.profile

import adapter.TitledFragmentAdapter
import com.ogaclejapan.smarttablayout.setViewPager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.profile.info.AddInfoBottomSheet
import com.dorrario.md.ui.profile.info.InfoFragment
import com.dorrario.md.ui.profile.info.addinfo.AccountAddInfoActivity
import com.dorrario.md.ui.profile.info.addinfo.InfoType
import app.databinding.MainTabsBinding
import listeners.AddInfoListener
import ui.profile.security.SecurityProfileFragment

class ProfileActivity : BaseActivity<MainTabsBinding, ProfileViewModel>(), AddInfoListener {
    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_profile
    }

    /**
     * The back arrow opens the home activity through the navigator rather than finishing this one.
     */
    private fun onNavigationBack(view: View) {
        navigator.openActivity(HomeActivity::class.java)
    }

    private fun setupPager() {
        requireBinding().viewPager.adapter = FragmentAdapter(supportFragmentManager, this, lifecycle)
        requireBinding().tabLayout.setViewPager(requireBinding().viewPager)
    }

    /**
     * Fixed two-page adapter: position 0 gives the personal info page and every other position
     * gives the security page, for both fragments and titles.
     */
    class FragmentAdapter(
        fragmentManager: FragmentManager,
        private val context: Context,
        lifecycle: Lifecycle
    ) :
        TitledFragmentAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) InfoFragment() else SecurityProfileFragment()
        }

        override fun getPageTitle(position: Int): CharSequence {
            return context.getString(
                if (position == 0) {
                    R.string.personal_info
                } else {
                    R.string.security
                }
            )
        }
    }

    /**
     * The chosen type travels under the INFO_TYPE key; the result comes back with code 10001 and
     * is passed on to the fragment at index 0.
     */
    fun openAddInfo(type: InfoType) {
        val bundle = Bundle().apply {
            putSerializable("INFO_TYPE", type)
        }

        navigator.openActivityForResult(AccountAddInfoActivity::class.java, bundle, 10001)
    }

    fun showAddDialog() {
        val fragment = AddInfoBottomSheet()
        fragment.show(supportFragmentManager, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 10002 goes to index 1, codes 10001 and 10003 go to index 0, and any other code is
        // handled only by super.
        when (requestCode) {
            10002 -> {
                val fragment =
                    supportFragmentManager.fragments[1] as Fragment? ?: return
                fragment.onActivityResult(requestCode, resultCode, data)
            }

            10001, 10003 -> {
                val fragment =
                    supportFragmentManager.fragments[0] as Fragment? ?: return
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireBinding().toolbarLayout.run {
            toolbar.setNavigationOnClickListener(this@ProfileActivity::onNavigationBack)
        }

        setupPager()
    }
}

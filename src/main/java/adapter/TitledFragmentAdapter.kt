package adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ogaclejapan.smarttablayout.PageTitleSource

/** Pages of a tabbed screen, each named for its tab. */
abstract class TitledFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle), PageTitleSource

/*
 * Builds a three-page pager whose fragments are created by class name through the fragment
 * manager's factory, each paired with a localized title that is read once when the adapter is
 * constructed.
 */
package validation.pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import base.TitledFragmentStateAdapter
import com.dorrario.md.R

class ValidationPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val context: Context
) : TitledFragmentStateAdapter(fragmentManager, lifecycle) {

    // Pairs of fragment class name and page title (named, so the steps come into the build with the
    // validation wizard, not with its host)
    private val fragmentsList = listOf(
        "com.dorrario.md.ui.validation.fragments.validationSteps.StepOneFragment" to context.getString(R.string.step_one),
        "com.dorrario.md.ui.validation.fragments.validationSteps.PinValidationFragment" to context.getString(R.string.step_two),
        "com.dorrario.md.ui.validation.fragments.validationSteps.StepThreeFragment" to context.getString(R.string.step_three),
    )

    /**
     * A new fragment comes from the manager's factory on each call, so any factory set on that
     * manager is used; positions outside 0 to 2 throw IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment =
        fragmentManager.fragmentFactory.instantiate(
            context.classLoader,
            fragmentsList[position].first
        )

    /**
     * The list is the only source of the count, so adding a pair adds a page and its title.
     */
    override fun getItemCount(): Int {
        return fragmentsList.size
    }

    override fun getPageTitle(position: Int): CharSequence = fragmentsList[position].second
}

/*
 * Wraps fragment transactions and activity launches around whatever host activity the subclass
 * returns from getActivity. Fragment methods each build and commit one transaction on the host's
 * supportFragmentManager. Activity methods build an explicit Intent through createActivityIntent,
 * which hands back the host together with the intent so the same host launches it. Back navigation
 * pops the fragment back stack first and finishes the activity only when that stack is empty. The
 * aliases near the end just forward to these methods, so a change to a main method changes its
 * aliases too.
 */
package navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Base class containing common navigation logic.
 * Subclasses provide the host Activity via [getActivity].
 */
abstract class BaseNavigator {

    abstract fun getActivity(): AppCompatActivity

    // Helper to create an intent for the given activity, paired with the host activity
    private fun createActivityIntent(activityClass: Class<out Activity>): Pair<AppCompatActivity, Intent> {
        // The host is read once and used both as the intent's context and as the launcher, so both
        // are the same object even if getActivity is called again later.
        val host = getActivity()
        val intent = Intent(host, activityClass)
        return Pair(host, intent)
    }

    fun replaceFragment(containerId: Int, fragment: Fragment, addToStack: Boolean = false) {
        getActivity().supportFragmentManager.beginTransaction()
            .replace(containerId, fragment).apply {
                if (addToStack) {
                    // Only when addToStack is true can navigateBack undo the replace. With the
                    // default false and an empty stack, navigateBack finishes the activity
                    // instead.
                    addToBackStack(fragment::class.java.simpleName)
                }
                commit()
            }
    }

    fun addFragmentWithAnimation(
        containerId: Int,
        fragment: Fragment,
        enterAnimation: Int,
        fadeOutAnimation: Int,
    ) {
        val transaction = getActivity().supportFragmentManager.beginTransaction()
        // The arguments are enter, exit, popEnter and popExit. The zeros mean no animation on
        // those two slots, so enterAnimation plays when the fragment is added and fadeOutAnimation
        // plays when it is popped.
        transaction.setCustomAnimations(
            enterAnimation,
            0,
            0,
            fadeOutAnimation,
        )
        transaction.add(containerId, fragment)
            .addToBackStack(fragment::class.java.simpleName)
            .commit()
    }

    fun addFragmentAndHide(
        containerId: Int,
        fragment: Fragment,
        fragmentToHide: Fragment,
    ) {
        val transaction = getActivity().supportFragmentManager.beginTransaction()
        // The add and the hide share one back-stack entry, so popping it removes the new fragment
        // and shows fragmentToHide again in one step.
        transaction.add(containerId, fragment)
            .addToBackStack(fragment::class.java.simpleName)
            .hide(fragmentToHide)
            .commit()
    }

    fun navigateBack() {
        val supportFragmentManager = getActivity().supportFragmentManager
        // For example, with two entries on the stack the top one is popped and the activity stays
        // open; with zero entries the activity finishes.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            getActivity().finish()
        }
    }

    fun navigateTo(activityClass: Class<out Activity>) {
        createActivityIntent(activityClass).apply {
            first.startActivity(second)
        }
    }

    fun startActivity(intent: Intent) {
        getActivity().startActivity(intent)
    }

    fun startActivityAndFinishAll(activityClass: Class<out Activity>) {
        createActivityIntent(activityClass).apply {
            // Setting flags to zero clears any flags on the intent. finishAffinity then closes the
            // host and the activities below it in the task that share its affinity, while the new
            // activity starts.
            second.flags = 0
            first.startActivity(second)
            first.finishAffinity()
        }
    }

    fun startActivityForResult(activityClass: Class<out Activity>, requestCode: Int) {
        createActivityIntent(activityClass).apply {
            first.startActivityForResult(second, requestCode)
        }
    }

    fun popAllBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. Like popBackStack, the pop
        // is queued rather than done at once.
        getActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun startActivityWithExtras(
        activityClass: Class<out Activity>,
        bundle: Bundle,
    ) {
        createActivityIntent(activityClass).apply {
            second.putExtras(bundle)
            first.startActivity(second)
        }
    }

    fun startActivityWithExtrasForResult(
        activityClass: Class<out Activity>,
        bundle: Bundle,
        requestCode: Int,
    ) {
        createActivityIntent(activityClass).apply {
            second.putExtras(bundle)
            first.startActivityForResult(second, requestCode)
        }
    }

    // The screens' other names for the calls above.
    fun openActivity(activityClass: Class<out Activity>) = navigateTo(activityClass)

    /**
     * This and the bundle overload of startActivityForResult behave the same: both attach the
     * bundle and launch for a result.
     */
    fun openActivityForResult(activityClass: Class<out Activity>, bundle: Bundle, requestCode: Int) =
        startActivityWithExtrasForResult(activityClass, bundle, requestCode)

    fun startActivityForResult(activityClass: Class<out Activity>, bundle: Bundle, requestCode: Int) =
        startActivityWithExtrasForResult(activityClass, bundle, requestCode)

    fun navigateForResult(activityClass: Class<out Activity>, requestCode: Int) =
        startActivityForResult(activityClass, requestCode)

    fun navigate(activityClass: Class<out Activity>, bundle: Bundle) = startActivityWithExtras(activityClass, bundle)

    /**
     * A null bundle becomes an empty Bundle, so putExtras always receives a non-null value.
     */
    fun openActivityWithExtras(activityClass: Class<out Activity>, bundle: Bundle?) =
        startActivityWithExtras(activityClass, bundle ?: Bundle())

    fun goBack() = navigateBack()

    fun openActivityClearTask(activityClass: Class<out Activity>) = startActivityAndFinishAll(activityClass)

    fun openIntent(intent: Intent) = startActivity(intent)

    fun getActivity2(): AppCompatActivity = getActivity()

    /** Lets screens write `navigator()` for the navigator itself. */
    operator fun invoke(): BaseNavigator = this
}

package navigation

import androidx.appcompat.app.AppCompatActivity

/**
 * Navigation class laid over an [AppCompatActivity] to simplify navigation from it.
 */
class ActivityNavigator(
    private val activity: AppCompatActivity,
) : BaseNavigator() {

    /**
     * Always the activity given to the constructor.
     */
    override fun getActivity(): AppCompatActivity = activity
}

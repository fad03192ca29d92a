/*
 * Inflates three start-screen layouts through DataBindingUtil under Robolectric. It checks that
 * each one comes back as the app's own binding class, with binding fields that are the very views
 * found in the hierarchy. The layout names do not match the binding class names, so the mapper
 * chain alone decides which class is returned.
 */
package app.databinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorrario.md.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBinderMapperTest {

    @Test
    fun startScreenLayoutsBindToTheAppsBindingsThroughTheMapperChain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // setContentView puts the layout into the activity, so activity.findViewById returns the
        // same objects the binding holds, and assertSame checks identity.
        val maintenance = DataBindingUtil.setContentView<ViewDataBinding>(activity, R.layout.activity_maintainence)
        assertTrue(maintenance is MaintenanceBinding)
        maintenance as MaintenanceBinding
        assertSame(activity.findViewById(R.id.logo), maintenance.logo)
        assertSame(activity.findViewById(R.id.maintainenceText), maintenance.maintainenceText)

        // Inflated with no parent and not attached, so the lookup goes through splash.root instead
        // of the activity.
        val splash = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(activity), R.layout.activity_splash, null, false)
        assertTrue(splash is ProgressIndicatorBinding)
        assertSame(splash.root.findViewById(R.id.progressBar), (splash as ProgressIndicatorBinding).progressBar)

        val login = DataBindingUtil.inflate<FrameContainerBinding>(
            LayoutInflater.from(activity), R.layout.activity_login, null, false)
        assertEquals(R.id.container_login, login.frameContainer.id)
    }
}

/*
 * Each test builds a new server and an AppRun pointed at it, launches the app, waits with runUntil
 * for the screen it expects, and then checks the order of screens recorded in run.shown along with
 * that screen's views. The maintenance test turns on the server's maintenance switch before
 * launching.
 */
package start

import android.view.View
import com.dorrario.md.MaintainenceActivity
import com.dorrario.md.R
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The start path against the stand-in server: the splash screen loads the look-ups and the
 * maintenance information, then opens the log-in screen with its form; while the server is under
 * maintenance it opens the maintenance screen instead.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartPathTest {
    private lateinit var server: StubServer
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        server = StubServer.start(0)
        run = AppRun(server).pointAtServer()
    }

    @After
    fun tearDown() {
        run.close()
        server.stop()
    }

    @Test
    fun splashOpensLoginWithItsForm() {
        run.launch()
        val login = run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }

        // Comparing the whole list means the splash led straight to log-in with no screen in
        // between.
        assertEquals(listOf(SplashActivity::class.java.name, LoginActivity::class.java.name), run.shown)
        assertTrue(login.findViewById<View>(R.id.etUsername).isShown)
        assertTrue(login.findViewById<View>(R.id.etPassword).isShown)
        assertTrue(login.findViewById<View>(R.id.btnLogin).isShown)
    }

    @Test
    fun splashOpensMaintenanceWhileTheServerIsUnderMaintenance() {
        // The switch is set before launch because the splash reads the maintenance information
        // when it starts.
        server.setMaintenance(true)
        run.launch()
        val maintenance = run.runUntil { it is MaintainenceActivity }

        assertEquals(listOf(SplashActivity::class.java.name, MaintainenceActivity::class.java.name), run.shown)
        // This waits for layout so that the check and the saved image both see the text measured
        // and placed.
        run.runUntil { maintenance.findViewById<View>(R.id.maintainenceText).isLaidOut }
        assertTrue(maintenance.findViewById<View>(R.id.maintainenceText).isShown)
        run.savePng(File("target/screens/maintenance.png"))
    }
}

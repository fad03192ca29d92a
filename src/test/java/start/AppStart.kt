package start

import androidx.fragment.app.FragmentActivity
import com.dorrario.md.R
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.login.LoginFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The start: the stand-in server, then the app as the device starts it, printing each activity
 * shown, until the login screen shows its form; that screen is saved as target/screens/login.png.
 *   mvn -B -ntp test -Dtest=AppStart
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStart {
    private lateinit var server: StubServer
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        server = StubServer.start(0)
        println("stand-in server: ${server.baseUrl()}")
        run = AppRun(server) { println(it) }.pointAtServer()
    }

    @After
    fun tearDown() {
        run.close()
        server.stop()
    }

    @Test
    fun start() {
        run.launch()
        run.runUntil { it is LoginActivity && loginFormShown(it) }
        val png = run.savePng(File("target/screens/login.png"))
        println("screen saved: ${png.absolutePath}")
    }

    companion object {
        fun loginFormShown(activity: android.app.Activity): Boolean {
            val fragment = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container_login)
            return fragment is LoginFragment && fragment.view?.isLaidOut == true
        }
    }
}

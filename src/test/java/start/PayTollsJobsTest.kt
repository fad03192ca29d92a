package start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dorrario.md.R
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.paytolls.CivilPenaltiesPopUpActivity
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
 * The pay-tolls jobs (issue 11), each from the app's start. Pay tolls is a guest flow: its screens
 * are reached from the log-in screen by an intent naming them (nothing in the tree opens them).
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PayTollsJobsTest {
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

    /** Job 41: the civil-penalty pop-up, as pay tolls opens it (dataValue 0), shows the server's waiver end. */
    @Test
    fun civilPenaltyPopUpShowsTheServersWaiverPeriod() {
        toLogin()
        run.app.startActivity(Intent(run.app, CivilPenaltiesPopUpActivity::class.java)
            .putExtra("dataValue", 0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val popUp = run.runUntil {
            it is CivilPenaltiesPopUpActivity && text(it, R.id.textIncludes).contains("Dec 31 2030")
        }
        run.savePng(File("target/screens/civil_penalty_popup.png"))
        assertEquals(popUp.getString(R.string.civil_penalties_header), text(popUp, R.id.textTitle))
        popUp.findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(popUp.isFinishing)
    }

    private fun toLogin(): Activity {
        run.launch()
        return run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
    }

    private fun text(activity: Activity, id: Int): String =
        activity.findViewById<TextView>(id).text.toString()
}

package start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.help.HelpActivity
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.landing.LandingActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.login.moreoptions.MoreOptionsActivity
import com.dorrario.md.ui.signup.activities.createAccount.CreateAccountActivity
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The log-in screen's "More options" (job 14), the help screen it opens (job 15) and the landing
 * chooser (job 4), each from the app's start. An action's result is the intent it starts: a screen
 * of the app is shown by the run; a dial or browser intent has no activity here, so the run only
 * logs it, and the tests read it first.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class MoreOptionsJobsTest {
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
    fun moreOptionsDialsOpensTheBrowserHelpAndOnTheGoSignUp() {
        val more = toMoreOptions()
        run.savePng(File("target/screens/more_options.png"))

        assertDial("tel:800-555-0100", tapAndShow(more, R.id.fabDial))
        assertView("https://csc.tolls.example/pay-tolls-now", tapAndShow(more, R.id.btnPayTolls))

        // Sign-up is tested elsewhere: the intent that opens it is the result here.
        val signUp = tapAndTake(more, R.id.btnOnTheGo)
        assertEquals(SignUpActivity::class.java.name, signUp.component?.className)
        assertEquals(13, (more as BaseActivity<*, *>).prefsUtil.accessTypeId)

        tapAndShow(more, R.id.btnHelp)
        run.runUntil { it is HelpActivity }
        assertEquals(HelpActivity::class.java.name, run.shown.last())
    }

    @Test
    fun helpOpensItsLinksAndDials() {
        val more = toMoreOptions()
        tapAndShow(more, R.id.btnHelp)
        val help = run.runUntil { it is HelpActivity && it.findViewById<View>(R.id.fabDial).isLaidOut }
        run.savePng(File("target/screens/help.png"))

        assertTrue(help.findViewById<android.widget.TextView>(R.id.btnVisitWebsite).text.contains("Ez"))
        assertView("https://tollaccount.example/toll-rate-calculator/", tapAndShow(help, R.id.btnTollRateCalculator))
        assertView("https://tollaccount.example/faq/", tapAndShow(help, R.id.btnFaq))
        assertView("https://tollaccount.example/", tapAndShow(help, R.id.btnLatestNews))
        assertView("https://tollaccount.example/contact-us/", tapAndShow(help, R.id.btnContactUs))
        assertView("https://tollaccount.example/", tapAndShow(help, R.id.btnVisitWebsite))
        assertDial("tel:555-555-0100", tapAndShow(help, R.id.fabDial))
        assertEquals(HelpActivity::class.java.name, run.shown.last())
    }

    @Test
    fun landingOpensCreateAccountHomeAndLogin() {
        val landing = toLanding()
        run.savePng(File("target/screens/landing.png"))

        assertEquals(CreateAccountActivity::class.java.name, tapAndTake(landing, R.id.btnCreateAccount).component?.className)
        waitASecond()
        assertEquals(HomeActivity::class.java.name, tapAndTake(landing, R.id.frameLayout).component?.className)
        waitASecond()
        tapAndShow(landing, R.id.btnLogin)
        run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
        assertEquals(LoginActivity::class.java.name, run.shown.last())
    }

    @Test
    fun landingDropsATapWithinASecondOfTheLastOne() {
        val landing = toLanding()

        assertEquals(LoginActivity::class.java.name, tapAndTake(landing, R.id.btnLogin).component?.className)
        landing.findViewById<View>(R.id.btnCreateAccount).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(run.app).nextStartedActivity)

        waitASecond()
        assertEquals(CreateAccountActivity::class.java.name, tapAndTake(landing, R.id.btnCreateAccount).component?.className)
    }

    /** The app's start to the log-in form, then its "More options". */
    private fun toMoreOptions(): Activity {
        run.launch()
        val login = run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
        tapAndShow(login, R.id.btnMoreOption)
        return run.runUntil { it is MoreOptionsActivity && it.findViewById<View>(R.id.fabDial).isLaidOut }
    }

    /** The app's start to the log-in form, then the landing chooser by an intent naming it. */
    private fun toLanding(): Activity {
        run.launch()
        run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
        run.app.startActivity(Intent(run.app, LandingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return run.runUntil { it is LandingActivity && it.findViewById<View>(R.id.btnLogin).isLaidOut }
    }

    /** Taps the view shown on [activity] and returns the intent it started, left for the run to show. */
    private fun tapAndShow(activity: Activity, id: Int): Intent {
        val intent = tap(activity, id) { shadowOf(run.app).peekNextStartedActivity() }
        run.runUntil { true }
        return intent
    }

    /** Taps the view shown on [activity] and takes the intent it started, which the run does not show. */
    private fun tapAndTake(activity: Activity, id: Int): Intent =
        tap(activity, id) { shadowOf(run.app).nextStartedActivity }

    private fun tap(activity: Activity, id: Int, started: () -> Intent?): Intent {
        val view = activity.findViewById<View>(id)
        assertTrue("${activity.resources.getResourceEntryName(id)} is not shown", view.isShown)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return started() ?: error("tapping ${activity.resources.getResourceEntryName(id)} started nothing")
    }

    private fun waitASecond() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun assertDial(number: String, intent: Intent) {
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals(Uri.parse(number), intent.data)
    }

    private fun assertView(url: String, intent: Intent) {
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(url), intent.data)
    }
}

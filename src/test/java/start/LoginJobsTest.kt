/*
 * Checks log-in, log-out and the end of a session by driving the app's real log-in form against a
 * local StubServer. A new server and AppRun are created in setUp and released in tearDown. The
 * type helper fills the form and clicks log-in, and logIn adds a runUntil wait for the expected
 * screen. Popup menus, drop-downs and dialogs are found through Robolectric's shadows and driven
 * the way a user would. Tests check that a session has ended by reading the access token from the
 * app's encrypted preferences, built in the same way the app builds them.
 */
package start

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.text.InputType
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.di2.SecurePrefsModule
import com.dorrario.md.R
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.home.HomePbpActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * Log-in from the form (job 7), log-out from the dashboard's menu (6) and the session's expiry,
 * idle or refused by the server (5), from the app's start against the stand-in server.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class LoginJobsTest {
    /**
     * Created anew for each test in setUp.
     */
    private lateinit var server: StubServer
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        // A new server per test, so one test's expired sessions do not affect the next.
        server = StubServer.start(0)
        run = AppRun(server).pointAtServer()
    }

    @After
    fun tearDown() {
        // The app run is closed before its server is stopped.
        run.close()
        server.stop()
    }

    @Test
    fun logInOpensTheDashboardWithTheAccountFromTheServer() {
        // The extra condition on the balance waits until the dashboard has filled in the account
        // from the server.
        val home = logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }

        // The first name and the formatted balance must match the seeded account.
        assertEquals("Jane", text(home, R.id.tvFullNameDueAlert))
        assertEquals("$42.75", text(home, R.id.tvBalanceDueAlert))
        run.savePng(File("target/screens/home.png"))
    }

    @Test
    fun logInByAccountNumberSendsThatType() {
        val login = run.loginForm()
        // The user picks "Account Number" in the log-in type list.
        val types = login.findViewById<View>(R.id.mdUsername).findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        // Sends real touch events instead of performClick, so the view handles them as it would a
        // finger.
        tap(types)
        pickFromPopup(login.getString(R.string.account_number))
        // Choosing account number switches the username field to numeric input.
        assertEquals(InputType.TYPE_CLASS_NUMBER, login.findViewById<EditText>(R.id.etUsername).inputType)

        type(login, "50001001", "Passw0rd!")
        val home = run.runUntil { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        assertEquals("Jane", text(home, R.id.tvFullNameDueAlert))
    }

    @Test
    fun payByPlateLogInOpensItsOwnDashboard() {
        logIn("plate.driver", "Plate#2024") { it is HomePbpActivity }
        run.savePng(File("target/screens/home_pbp.png"))
    }

    @Test
    fun emptyFieldsShowTheirMessagesAndAWrongPasswordTheServersRefusal() {
        val login = run.loginForm()
        // A click with both fields empty must set a field error on each input layout.
        login.findViewById<View>(R.id.btnLogin).performClick()
        idle()
        assertEquals(login.getString(R.string.error_empty_username), login.findViewById<TextInputLayout>(R.id.tilUsername).error)
        assertEquals(login.getString(R.string.empty_password_error), login.findViewById<TextInputLayout>(R.id.tilPassword).error)

        type(login, "jdoe", "wrong")
        // Waits for a dialog to be on screen; its text is the server's refusal.
        run.runUntil { shownMessage() != null }
        val message = shownMessage()!!
        // The message is passed as the assertion's text, so a failure shows what was actually
        // displayed.
        assertTrue(message, message.contains("password", ignoreCase = true))
        // A refused log-in must leave the app on the log-in screen.
        assertTrue(run.current is LoginActivity)
    }

    @Test
    fun aPartialAccountIsSentToFinishItsSignUpInEditMode() {
        type(run.loginForm(), "sam.lee", "Partial#1")
        run.runUntil { shownMessage() != null }
        assertEquals(run.app.getString(R.string.partial_account_message), shownMessage())
        // Confirming the dialog is what sends the user on to sign-up.
        confirm()

        val signUp = shadowOf(run.app).nextStartedActivity
        assertEquals(SignUpActivity::class.java.name, signUp.component?.className)
        // The sign-up flow must be marked as editing an existing account, read from the encrypted
        // preferences.
        assertTrue(prefs().isEditMode)
    }

    @Test
    fun logOutFromTheDashboardMenuReturnsToTheLogIn() {
        val home = logIn("jdoe", "Passw0rd!") { it is HomeActivity }
        // The dashboard header opens the popup menu that contains log-out.
        home.findViewById<View>(R.id.layoutHeader).performClick()
        idle()
        pickFromPopup(run.app.getString(R.string.logout))
        confirm()

        run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
        // A missing token and an empty token both count as logged out.
        assertEquals("", prefs().accessToken ?: "")
    }

    @Test
    fun anIdleSessionExpiresBackToTheLogIn() {
        logIn("jdoe", "Passw0rd!") { it is HomeActivity }
        // Moves the main looper's clock forward fifteen minutes, which the test expects to be
        // enough for the app's idle timer to show the session-expired dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        // The cast fails if no AlertDialog was shown.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(run.app.getString(R.string.message_session_expired),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm()

        run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
        assertEquals("", prefs().accessToken ?: "")
    }

    @Test
    fun aRefusedTokenEndsTheSessionBackToTheLogIn() {
        logIn("plate.driver", "Plate#2024") { it is HomePbpActivity }
        // The server refuses existing tokens from now on. Leaving the app and returning to it
        // makes it meet that refusal.
        server.expireSessions()
        run.leaveAndReturn()

        // The refusal's own message shows over the session dialog, as BaseActivity means it to.
        val expired = run.app.getString(R.string.message_session_expired)
        // Waits for the generic session-expired dialog. The refusal's own dialog is shown over it
        // at the same time.
        run.runUntil { sessionDialog(expired) != null }
        // The refusal shows the server's message alone.
        val refusal = sessionDialog("The token is expired.")!!
        savePngWithDialog(run, refusal, "error_session_expired.png")
        // The refusal is closed first, then the session dialog underneath it is confirmed with its
        // positive button.
        refusal.dismiss()
        sessionDialog(expired)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
        assertEquals("", prefs().accessToken ?: "")
    }


    private fun logIn(user: String, password: String, done: (Activity) -> Boolean): Activity {
        type(run.loginForm(), user, password)
        // Named argument, because the lambda is passed on to runUntil as its done predicate.
        return run.runUntil(done = done)
    }

    private fun type(login: Activity, user: String, password: String) {
        login.findViewById<EditText>(R.id.etUsername).setText(user)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        // Two seconds of main-looper time before the click, as the dashboard tests use to get past
        // the rapid-click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        login.findViewById<View>(R.id.btnLogin).performClick()
    }

    /** A finger's tap on [view]: down and up at its middle. */
    private fun tap(view: View) {
        // Coordinates are relative to the view, so half its width and height is its centre.
        val x = view.width / 2f
        val y = view.height / 2f
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event comes 50 ms after the down event at the same point, which makes a short
        // tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // One second of main-looper time so that whatever the tap opens can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Taps the entry of the popup list on screen (a menu or a drop-down) whose text is [title]. */
    private fun pickFromPopup(title: String) {
        // Reads the most recently opened popup window; the !! fails if its content has no
        // ListView.
        val list = findList(shadowOf(run.app).latestPopupWindow.contentView)!!
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        // The row's child index counts from the first visible position. If the row has no view,
        // the adapter builds one.
        val item = list.getChildAt(position - list.firstVisiblePosition) ?: list.adapter.getView(position, null, list)
        list.performItemClick(item, position, list.adapter.getItemId(position))
        idle()
    }

    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /** The message of the alert dialog on screen, if one is shown. */
    private fun shownMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Searches all shown dialogs, not just the latest one, because two session dialogs can be on
     * screen at once. Only a showing AlertDialog whose message matches exactly is returned.
     */
    private fun sessionDialog(message: String) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .firstOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }

    /**
     * An empty string for a missing view keeps the isNotEmpty waits false instead of failing.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString() ?: ""

    /**
     * Builds the encrypted preferences through the app's own module, with a master key from that
     * module, so the test reads the values the app wrote.
     */
    private fun prefs() = SecurePrefsModule().let { it.provideEncryptedPrefs(run.app, it.provideMasterKey(run.app)) }
}

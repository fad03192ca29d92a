package start

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.BottomActionsBinding4
import app.databinding.SecurityQuestionsBinding3
import app.username.UsernameFragment
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.login.LoginFragment
import com.dorrario.md.ui.login.forgotPassword.ForgotPasswordFragment
import com.dorrario.md.ui.login.forgotPin.ForgotPinFragment
import com.dorrario.md.ui.login.forgotUsername.ForgotUsernameFragment
import com.dorrario.md.utils.customview.MaterialDropDown
import com.dorrario.md.utils.customview.SendPinSuccessDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The recovery jobs from the log-in screen against the stand-in server: forgot PIN (10), forgot
 * and reset password (11), forgot user name (12) and the recovered user name screen (13).
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class RecoveryJobsTest {
    private lateinit var server: StubServer
    private lateinit var run: AppRun
    private lateinit var login: FragmentActivity

    @Before
    fun setUp() {
        server = StubServer.start(0)
        run = AppRun(server).pointAtServer()
        run.launch()
        login = run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) } as FragmentActivity
    }

    @After
    fun tearDown() {
        run.close()
        server.stop()
    }

    // --- helpers ---

    private fun tap(view: View) {
        assertTrue("tapped view is not enabled", view.isEnabled)
        view.performClick()
        run.runUntil { true }
    }

    private fun loginForm(): View = fragment<LoginFragment>().requireView()

    private inline fun <reified F : Fragment> fragment(): F {
        run.runUntil { top -> (top as FragmentActivity).supportFragmentManager.fragments.any { it is F && it.view?.isLaidOut == true } }
        return login.supportFragmentManager.fragments.last { it is F } as F
    }

    /** The screen's binding, as the fragment holds it. */
    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewDataBinding> bindingOf(fragment: Fragment): B {
        val field = BaseFragment2::class.java.getDeclaredField("binding").apply { isAccessible = true }
        return field.get(fragment) as B
    }

    /** Picks an item of a drop-down as a tap on its list does: the text, then the item listener. */
    private fun pick(dropDown: MaterialDropDown, position: Int) {
        val field = dropDown.findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        field.setText(dropDown.list1?.getOrNull(position) ?: field.adapter.getItem(position).toString(), false)
        field.onItemClickListener.onItemClick(null, field, position, position.toLong())
        run.runUntil { true }
    }

    private fun dialogShowing(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun dialogText(dialog: Dialog, id: Int): String = dialog.findViewById<TextView>(id).text.toString()

    private fun awaitDialog(): Dialog {
        try {
            run.runUntil(10_000) { dialogShowing()?.findViewById<TextView>(android.R.id.message) != null }
        } catch (e: IllegalStateException) {
            throw AssertionError("no alert; last toast: " + ShadowToast.getTextOfLatestToast()
                + "; dialogs: " + ShadowDialog.getShownDialogs().map { it.javaClass.simpleName + " " + it.isShowing }, e)
        }
        return dialogShowing()!!
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        try {
            run.runUntil(10_000) { done() }
        } catch (e: IllegalStateException) {
            throw AssertionError("no $what; last toast: " + ShadowToast.getTextOfLatestToast() + "; alerts: "
                + ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text }, e)
        }
    }

    /** Idles the app without following the activities it starts. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun string(id: Int) = login.getString(id)

    /** The log-in screen is usable: the step's loading indicator (the plain dialog UiUtils shows) is not left over it; its PNG. */
    private fun assertLoginUsable(png: String) {
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.javaClass == Dialog::class.java })
        assertTrue(loginForm().findViewById<View>(R.id.btnLogin).isShown)
        run.savePng(java.io.File("target/screens/$png"))
    }

    // --- jobs ---

    /** Job 10: "Forgot PIN", Send stays disabled until a tag number is typed, then the PIN is sent. */
    @Test
    fun forgotPinSendsThePinOfTheTypedTag() {
        tap(loginForm().findViewById(R.id.tvForgotPin))
        val screen = fragment<ForgotPinFragment>()
        val b = bindingOf<BottomActionsBinding4>(screen)
        assertFalse(b.bottomActions.positiveBtn.isEnabled)
        run.savePng(File("target/screens/forgot_pin.png"))
        // Its words, and a background of its own over the log-in form.
        assertEquals(listOf("Forgot PIN", string(R.string.forgot_pin_text), "Look up by", "Transponder Number",
            string(R.string.transponder_number_helper), "Back to login", "Send PIN"), texts(screen.requireView()))
        assertEquals("Enter your transponder number", b.inputText.hint.toString())
        assertTrue(screen.requireView().background != null && b.inputText.width > 200)

        b.inputText.setText("0012345671")
        tap(b.bottomActions.positiveBtn)

        val alert = awaitDialog()
        assertEquals(string(R.string.email_pin_success), dialogText(alert, android.R.id.message))
        alert.findViewById<View>(android.R.id.button1).performClick()
        run.runUntil { AppStart.loginFormShown(it) && it.supportFragmentManagerHasOnly<LoginFragment>() }
        assertLoginUsable("login_after_forgot_pin.png")
    }

    /**
     * Job 11: "Forgot password" by account number: the account's security question, the PIN and a
     * new password; the server takes it, and the log-in form then logs in with it.
     */
    @Test
    fun forgotPasswordResetsThePasswordAndTheNewOneLogsIn() {
        tap(loginForm().findViewById(R.id.tvForgotPassword))
        val screen = fragment<ForgotPasswordFragment>()
        val b = bindingOf<SecurityQuestionsBinding3>(screen)
        tap(b.btnSave)
        assertEquals(string(R.string.error_empty_transponder), b.tilIdentificationTypeID.error.toString())

        pick(b.mdIdentificationType, 1)
        b.etIdentificationTypeID.setText("50001001")
        tap(b.btnSave)
        waitFor("the security question") { b.contactInfo.root.visibility == View.VISIBLE }
        run.savePng(File("target/screens/forgot_password.png"))
        assertTrue(screen.requireView().background != null)
        assertTrue(texts(screen.requireView()).containsAll(listOf("Forgot password", "Reset with", "Account PIN", "Send PIN", "New password", "Reset password")))

        // "Send PIN" e-mails the account's PIN: its success screen says so.
        tap(b.contactInfo.btnSendPin)
        waitFor("the PIN sent") { login.supportFragmentManager.fragments.any { it is SendPinSuccessDialog && it.dialog?.isShowing == true } }
        val sent = (login.supportFragmentManager.fragments.first { it is SendPinSuccessDialog } as SendPinSuccessDialog).dialog!!
        run.savePng(File("target/screens/send_pin_success.png"), sent.window!!.decorView)
        assertEquals("PIN sent", sent.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarDefault).title)
        assertEquals(listOf("PIN sent", string(R.string.send_pin_success_text), "OK"), texts(sent.window!!.decorView))
        tap(sent.findViewById(R.id.btnOk))
        assertFalse(sent.isShowing)

        val questions = b.contactInfo.forgotSecurityQuestion.binding
        pick(questions.mdQuestion1, 0)
        questions.edtAnswer1.setText("Rex")
        b.contactInfo.edtAccountPin.setText("1234")
        b.contactInfo.etPassword.setText("Newpass#2025")
        b.contactInfo.edtRetypePassword.setText("Newpass#2025")
        tap(b.btnSave)

        run.runUntil { ShadowToast.getTextOfLatestToast() == string(R.string.password_changed_successfully) }
        run.runUntil { it.supportFragmentManagerHasOnly<LoginFragment>() }
        assertLoginUsable("login_after_forgot_password.png")

        val form = loginForm()
        form.findViewById<TextView>(R.id.etUsername).text = "jdoe"
        form.findViewById<TextView>(R.id.etPassword).text = "Newpass#2025"
        form.findViewById<View>(R.id.btnLogin).performClick()
        // Accepted: the log-in opens the private account's dashboard (the dashboards join apart).
        idleUntil { shadowOf(run.app).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
    }

    /** Job 11's error path: an account number the server does not know; its refusal shows its message alone. */
    @Test
    fun forgotPasswordShowsTheRefusalOfAnUnknownAccount() {
        tap(loginForm().findViewById(R.id.tvForgotPassword))
        val b = bindingOf<SecurityQuestionsBinding3>(fragment<ForgotPasswordFragment>())
        pick(b.mdIdentificationType, 1)
        b.etIdentificationTypeID.setText("59990001")
        tap(b.btnSave)

        val alert = awaitDialog()
        assertEquals("No account matches the given identification number.", dialogText(alert, android.R.id.message))
        savePngWithDialog(run, alert, "error_unknown_account.png")
    }

    /** Job 12: "Forgot username" by tag number: the security question answered, the name is sent. */
    @Test
    fun forgotUsernameSendsTheNameOnTheRightAnswer() {
        tap(loginForm().findViewById(R.id.tvForgotUsername))
        val screen = fragment<ForgotUsernameFragment>()
        val b = bindingOf<SecurityQuestionsBinding3>(screen)
        tap(b.btnSave)
        assertEquals(string(R.string.error_empty_transponder), b.tilIdentificationTypeID.error.toString())

        b.etIdentificationTypeID.setText("0012345672")
        tap(b.btnSave)
        run.runUntil { b.btnSave.text == string(R.string.title_send_username) }
        val questions = b.componentSecurityQuestion.binding
        pick(questions.mdQuestion1, 1)
        questions.edtAnswer1.setText("Annapolis")
        tap(b.btnSave)

        val alert = awaitDialog()
        assertEquals(string(R.string.alert_success), dialogText(alert, android.R.id.message))
        alert.findViewById<View>(android.R.id.button1).performClick()
        run.runUntil { AppStart.loginFormShown(it) && it.supportFragmentManagerHasOnly<LoginFragment>() }
        assertLoginUsable("login_after_forgot_username.png")
    }

    /** Job 12's error path: a wrong answer is refused by the server, and its refusal is shown. */
    @Test
    fun forgotUsernameShowsTheFailureOnAWrongAnswer() {
        tap(loginForm().findViewById(R.id.tvForgotUsername))
        val b = bindingOf<SecurityQuestionsBinding3>(fragment<ForgotUsernameFragment>())
        b.etIdentificationTypeID.setText("0012345672")
        tap(b.btnSave)
        run.runUntil { b.btnSave.text == string(R.string.title_send_username) }
        val questions = b.componentSecurityQuestion.binding
        pick(questions.mdQuestion1, 1)
        questions.edtAnswer1.setText("Baltimore")
        tap(b.btnSave)

        // The server's message alone, as the dialog shows it.
        waitFor("refusal") {
            ShadowDialog.getShownDialogs().any { d ->
                d.isShowing && d.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The security answers do not match our records."
            }
        }
        savePngWithDialog(run, ShadowDialog.getShownDialogs().last { it.isShowing }, "error_wrong_answer.png")
    }

    /**
     * Job 13: the recovered user name screen, as the log-in screen's showMessage3 callback opens it:
     * the name from its arguments, and its button back to the log-in form.
     */
    @Test
    fun usernameScreenShowsTheNameAndGoesBackToLogin() {
        (login as LoginActivity).showMessage3("jdoe")
        val screen = fragment<UsernameFragment>()
        assertEquals("jdoe", screen.requireView().findViewById<TextView>(R.id.tvUsername).text.toString())
        run.savePng(File("target/screens/username.png"))
        assertEquals(listOf("Your user name is", "jdoe", "Back to login"), texts(screen.requireView()))
        assertTrue(screen.requireView().background != null)

        tap(screen.requireView().findViewById(R.id.btnSubmit))
        run.runUntil { it.supportFragmentManagerHasOnly<LoginFragment>() }
    }

    private inline fun <reified F : Fragment> android.app.Activity.supportFragmentManagerHasOnly(): Boolean =
        (this as FragmentActivity).supportFragmentManager.fragments.filter { it.isAdded }.all { it is F }
}

package start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dorrario.md.R
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.profile.ProfileActivity
import com.dorrario.md.ui.profile.security.editinfo.EditSecurityInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * Profile and security (issue 13, jobs 59-69), from the app's start against the stand-in server.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ProfileJobsTest {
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

    /** Job 59: the two tabs show the server's profile and the user's log-in details. */
    @Test
    fun theProfileShowsNamesAddressesPhonesEmailsPreferencesAndSecurity() {
        val profile = openProfile()
        assertEquals("50001001", text(profile, R.id.tvAccountValue))
        assertEquals("jane.doe@example.com", text(profile, R.id.tvEmailValue))
        assertEquals("100 Harbor View Dr, Baltimore, MD 21202", text(profile, R.id.tvAddressValue))
        // the other phone and the additional name, listed below
        run.runUntil { findText(profile.window.decorView) { it.startsWith("John Doe") } != null }
        assertTrue(findText(profile.window.decorView) { it == "4105550102" } != null)
        // jdoe's correspondence by e-mail is ticked, mail is not
        val boxes = checkBoxes(profile.window.decorView)
        assertEquals(true, boxes.first { it.text == "Email" }.isChecked)
        assertEquals(false, boxes.first { it.text == "Mail" }.isChecked)
        run.savePng(File("target/screens/profile_info.png"))

        tap(profile, "Security")
        run.runUntil { text(profile, R.id.tvUsernameValue) == "jdoe" }
        run.savePng(File("target/screens/profile_security.png"))
    }

    /** Job 64: the other phone deleted from the profile, and mail added to the correspondence preferences; each read back from the server. */
    @Test
    fun aDeletedPhoneAndChangedPreferencesAreReadBack() {
        val profile = openProfile()
        val phone = run.runUntil { findText(it.window.decorView) { t -> t == "4105550102" } != null }
            .let { findText(profile.window.decorView) { t -> t == "4105550102" }!! }
        (phone.parent as ViewGroup).findViewById<View>(R.id.ivDelete).performClick()
        run.runUntil { findText(profile.window.decorView) { t -> t == "4105550102" } == null && text(profile, R.id.tvAccountValue).isNotEmpty() }
        assertEquals("4105550101", text(profile, R.id.tvHomePhoneValue))

        checkBoxes(profile.window.decorView).first { it.text == "Mail" }.performClick()
        tap(profile, "Save preferences")
        run.runUntil { checkBoxes(profile.window.decorView).any { it.text == "Mail" && it.isChecked } }
        // read again from the server: the profile screen opened anew
        tap(profile, "Reset")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        run.runUntil { checkBoxes(profile.window.decorView).any { it.text == "Mail" && it.isChecked } }
        assertEquals(true, checkBoxes(profile.window.decorView).first { it.text == "Email" }.isChecked)
        run.savePng(File("target/screens/profile_changed.png"))
    }

    /** Job 67: the password changed on the Security tab; a retyped one that differs shows its message; the new one logs in. */
    @Test
    fun aChangedPasswordLogsInAfterwards() {
        val profile = openProfile()
        tap(profile, "Security")
        run.runUntil { text(profile, R.id.tvUsernameValue) == "jdoe" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        profile.findViewById<View>(R.id.btnEditPassword).performClick()
        val edit = run.runUntil { it is EditSecurityInfoActivity && it.findViewById<View>(R.id.edtOldPassword) != null }
        edit.findViewById<EditText>(R.id.edtOldPassword).setText("Passw0rd!")
        edit.findViewById<EditText>(R.id.edtPassword).setText("NewPass#2025")
        edit.findViewById<EditText>(R.id.edtRetypePassword).setText("NewPass#2024")
        tap(edit, "Save")
        val retype = edit.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilRetypePassword)
        assertTrue(!retype.error.isNullOrEmpty())
        edit.findViewById<EditText>(R.id.edtRetypePassword).setText("NewPass#2025")
        run.savePng(File("target/screens/profile_edit_password.png"))
        tap(edit, "Save")
        run.runUntil { edit.isFinishing }
        val home = logIn("jdoe", "NewPass#2025") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        assertTrue(home is HomeActivity)
    }

    /** Job 68: the PIN changed on the Security tab and saved on the server; PINs that differ show their message. */
    @Test
    fun aChangedPinIsSavedOnTheServer() {
        val profile = openSecurity()
        profile.findViewById<View>(R.id.btnEditPin).performClick()
        val edit = run.runUntil { it is EditSecurityInfoActivity && it.findViewById<View>(R.id.tilPin) != null }
        val fields = editTexts(edit.window.decorView)
        fields[0].setText("4321")
        fields[1].setText("4312")
        tap(edit, "Save")
        assertEquals("Pin not matching", ShadowToast.getTextOfLatestToast())
        fields[1].setText("4321")
        run.savePng(File("target/screens/profile_edit_pin.png"))
        tap(edit, "Save")
        run.runUntil { edit.isFinishing }
        assertEquals("4321", server.accountPin("50001001"))
    }

    private fun openSecurity(): Activity {
        val profile = openProfile()
        tap(profile, "Security")
        run.runUntil { text(profile, R.id.tvUsernameValue) == "jdoe" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return profile
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> if (view.isShown) listOf(view) else listOf()
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> listOf()
    }

    private fun openProfile(): Activity {
        val home = logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Profile")
        return run.runUntil { it is ProfileActivity && text(it, R.id.tvAccountValue).isNotEmpty() }
    }

    private fun logIn(user: String, password: String, done: (Activity) -> Boolean): Activity {
        run.launch()
        val login = run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
        login.findViewById<EditText>(R.id.etUsername).setText(user)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        login.findViewById<View>(R.id.btnLogin).performClick()
        return run.runUntil(done = done)
    }

    /** Taps the view of [activity] that shows [title], past the rapid-click guard. */
    private fun tap(activity: Activity, title: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        var view: View? = findText(activity.window.decorView) { it == title } ?: error("no \"$title\" on ${activity.javaClass.simpleName}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    private fun findText(view: View, match: (String) -> Boolean): View? = when {
        view is TextView && match(view.text.toString()) && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), match) }
        else -> null
    }

    private fun checkBoxes(view: View): List<CheckBox> = when (view) {
        is CheckBox -> if (view.isShown) listOf(view) else listOf()
        is ViewGroup -> (0 until view.childCount).flatMap { checkBoxes(view.getChildAt(it)) }
        else -> listOf()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString() ?: ""
}

package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.signup.activities.createAccount.CreateAccountActivity
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The sign-up issue's jobs from the app's start: the log-in form's "Sign up" opens the account-type
 * picker (job 16), which shows the account types the server reports active and opens the wizard
 * for the one tapped.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SignUpJobsTest {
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
    fun signUpShowsTheActiveAccountTypesAndOpensTheWizardForTheOneTapped() {
        val picker = toAccountTypes()
        run.savePng(File("target/screens/signup_account_types.png"))

        // The seed has types 3 and 5 active and pay-by-plate (8) inactive.
        assertTrue(picker.findViewById<View>(R.id.cardCreateEzPassAcc).isShown)
        assertTrue(picker.findViewById<View>(R.id.cardCreateEzPassHatemAcc).isShown)
        assertEquals(View.GONE, picker.findViewById<View>(R.id.cardCreatePayByPlateAccount).visibility)

        val wizard = tapAndTake(picker, R.id.cardCreateEzPassHatemAcc)
        assertEquals(SignUpActivity::class.java.name, wizard.component?.className)
        assertEquals(3, (picker as BaseActivity<*, *>).prefsUtil.accessTypeId)
    }

    /** The app's start to the log-in form, then its "Sign up". */
    private fun toAccountTypes(): Activity {
        run.launch()
        val login = run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
        tap(login, R.id.btnSignUp) { shadowOf(run.app).peekNextStartedActivity() }
        return run.runUntil {
            it is CreateAccountActivity && it.findViewById<View>(R.id.cardCreateEzPassAcc).visibility == View.VISIBLE
        }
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
}

package start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorrario.md.R
import com.dorrario.md.ui.signup.activities.createAccount.CreateAccountActivity
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfilePayByPlateFragment
import com.dorrario.md.ui.signup.fragments.vehicles.SignUpVehiclesFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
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
 * Issue 10's run of the sign-up wizard for a pay-by-plate account (type 8, on a seed copy where the
 * type is active) from the app's start: log-in form, "Sign up", the pay-by-plate card, the terms,
 * the pay-by-plate profile filled and saved (the server makes the account), on to the vehicles.
 * The run stops there: the new account has no access token (and a pay-by-plate sign-up chooses no
 * user name or password), so the later steps' reads are refused by the server.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SignUpPbpRunJobsTest {
    private lateinit var server: StubServer
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        val seed = File("target/signup-pbp-run-seed.json")
        val json = JsonParser.parseString(File("stubs/server/data/stubserver/seed.json").readText()).asJsonObject
        json.getAsJsonObject("lookups").getAsJsonArray("accountTypeConfigurations").map { it.asJsonObject }
            .first { it["accountTypeID"].asInt == 8 }.addProperty("isActive", true)
        seed.writeText(json.toString())
        server = StubServer.start(0, seed.path)
        run = AppRun(server).pointAtServer()
    }

    @After
    fun tearDown() {
        run.close()
        server.stop()
    }

    @Test
    fun aPayByPlateRunFromTheStartMakesTheAccountFromItsProfileForm() {
        val login = run.loginForm()
        tap(login.window.decorView, R.id.btnSignUp)
        val picker = run.runUntil { it is CreateAccountActivity && it.findViewById<View>(R.id.cardCreatePayByPlateAccount).visibility == View.VISIBLE }
        tap(picker.window.decorView, R.id.cardCreatePayByPlateAccount)
        val wizard = run.runUntil {
            it is SignUpActivity && it.findViewById<TextView>(R.id.tvDescriptionPoint1)?.text?.isNotEmpty() == true
        } as SignUpActivity
        val pager = wizard.findViewById<ViewPager2>(R.id.signupViewPager)
        wizard.findViewById<android.widget.CheckBox>(R.id.checkboxTermsCondition).performClick()
        tap(wizard.window.decorView, R.id.btnContinue)

        // The profile: the form filled as a user fills it; Continue makes the account on the server.
        val profile = run.runUntil { step<SignUpProfilePayByPlateFragment>(it) != null }.let { step<SignUpProfilePayByPlateFragment>(it)!!.requireView() }
        val form = profile.findViewById<View>(R.id.componentUserDetailsPayByPlate)
        run.runUntil { dropDownHas(form, R.id.mdPhoneType, "Mobile") }
        mapOf(R.id.tilFirstName to "Pat", R.id.tilLastName to "Plate", R.id.tilAddress to "200 W Pratt St", R.id.tilCity to "Baltimore",
            R.id.tilZipcode to "21201", R.id.tilPhone to "4105550177", R.id.tilEmail to "pat.plate@example.com", R.id.tilConfirmEmail to "pat.plate@example.com")
            .forEach { (id, text) -> form.findViewById<TextInputLayout>(id).editText!!.setText(text) }
        choose(form, R.id.mdState, "Maryland")
        choose(form, R.id.mdPhoneType, "Mobile")
        run.savePng(File("target/screens/signup_pbp_run_profile.png"))
        tap(profile, R.id.btnContinue)
        run.runUntil { pager.currentItem == 2 || shownMessage() != null }
        assertEquals(null, shownMessage())
        // The server made the pay-by-plate account from the form (read back), and the wizard is on the vehicles.
        val account = server.accountNumberWithEmail("pat.plate@example.com")!!
        assertTrue(server.contact(account).contains("Pat Plate"))
        assertTrue(server.profileList(account, "addresses").single().contains("200 W Pratt St, Baltimore, MD 21201"))
        assertTrue(server.profileList(account, "phones").single().contains("4105550177"))
        run.runUntil { step<SignUpVehiclesFragment>(it) != null }
    }

    private inline fun <reified T : Fragment> step(activity: Activity): T? =
        (activity as? SignUpActivity)?.supportFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull { it.isResumed }

    private fun dropDown(form: View, id: Int) = form.findViewById<View>(id).findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView)

    private fun dropDownHas(step: View, field: Int, item: String): Boolean {
        val input = dropDown(step, field)
        input.setText("")
        return input.adapter?.let { a -> (0 until a.count).any { a.getItem(it) == item } } == true
    }

    /** Picks [item] from the drop-down as a user does: the field cleared shows every choice, then the tap. */
    private fun choose(step: View, field: Int, item: String) {
        run.runUntil { dropDownHas(step, field, item) }
        val input = dropDown(step, field)
        val position = (0 until input.adapter.count).first { input.adapter.getItem(it) == item }
        input.setText(item)
        input.onItemClickListener.onItemClick(android.widget.ListView(step.context).apply { adapter = input.adapter }, input, position, position.toLong())
        idle()
    }

    private fun shownMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

package start

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import app.signup.creditcard.SignUpCreditCardPbpFragment
import com.braintreepayments.cardform.view.CardForm
import com.dorrario.md.R
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.ui.signup.fragments.confirm.SignUpConfirmFragment
import com.dorrario.md.ui.signup.fragments.confirm.SignUpConfirmPbpFragment
import com.dorrario.md.utils.customview.BottomActionsView
import com.dorrario.md.utils.customview.MaterialDropDown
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
 * The sign-up wizard's confirm steps (job 27), opened as the app opens a partial sign-up
 * (log in as sam.lee, confirm) on a seed copy where sam.lee's account already holds a vehicle and
 * a tag (the steps that add them are driven in SignUpStepsJobsTest).
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SignUpConfirmJobsTest {
    private lateinit var server: StubServer
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        server = StubServer.start(0)
    }

    @After
    fun tearDown() {
        run.close()
        server.stop()
    }

    /**
     * A tag account's confirm page (the seventh, after the billing) shows the customer, the vehicle
     * and the tag the server holds; the vehicles' edit button goes back to the vehicles step;
     * Continue moves on to the opening payment.
     */
    @Test
    fun theConfirmStepShowsTheAccountFromTheServerAndMovesOnToTheOpeningPayment() {
        val wizard = partialSignUp(accountType = null)
        val pager = wizard.findViewById<ViewPager2>(R.id.signupViewPager)
        wizard.goToPage(6)
        val page = run.runUntil { confirmed<SignUpConfirmFragment>(it)?.view?.findViewById<TextView>(R.id.tvNameValue)?.text?.isNotEmpty() == true }
            .let { confirmed<SignUpConfirmFragment>(it)!!.requireView() }
        run.runUntil { page.findViewById<ViewGroup>(R.id.containerTransponderList).childCount > 0 }
        run.savePng(File("target/screens/signup_confirm.png"))
        assertEquals("Ms. Sam Lee ", text(page, R.id.tvNameValue))
        assertEquals("100 Harbor View Dr, Baltimore, MD, 21202, United States", text(page, R.id.tvAddressValue))
        val vehicle = page.findViewById<ViewGroup>(R.id.containerConfirmVehicle).getChildAt(0)
        assertEquals("Camry", text(vehicle, R.id.vehicleModel))
        assertEquals("Yes", text(vehicle, R.id.vehicleActive))
        val tag = page.findViewById<ViewGroup>(R.id.containerTransponderList).getChildAt(0)
        assertEquals(tagNumber, text(tag, R.id.tvTransponderValue))

        tap(page.findViewById<ViewGroup>(R.id.containerConfirmVehicle).parent as View, R.id.tvEdit)
        run.runUntil { pager.currentItem == 3 }
        wizard.goToPage(6)
        run.runUntil { confirmed<SignUpConfirmFragment>(it) != null }
        tap(page, R.id.btnContinue)
        run.runUntil { pager.currentItem == 7 }
    }

    /**
     * The pay-by-plate confirm page (the sixth), reached from the card step as a user reaches it:
     * the account summary the server makes (name, address, vehicle, the billing type just saved);
     * the vehicles' edit button goes back to the vehicles step; Confirm moves on to the summary page.
     */
    @Test
    fun thePayByPlateConfirmStepShowsTheServersSummaryAfterTheCardStep() {
        val wizard = partialSignUp(accountType = 8)
        val pager = wizard.findViewById<ViewPager2>(R.id.signupViewPager)
        wizard.goToPage(4)
        val card = run.runUntil { confirmed<SignUpCreditCardPbpFragment>(it) != null }.let { confirmed<SignUpCreditCardPbpFragment>(it)!!.requireView() }
        run.runUntil { (card.findViewById<MaterialDropDown>(R.id.mdCreditCardType).adapter?.count ?: 0) > 0 }
        val form = card.findViewById<CardForm>(R.id.card_form)
        form.cardEditText.setText("4111111111111111")
        form.expirationDateEditText.setText("1230")
        form.cvvEditText.setText("123")
        form.cardholderNameEditText.setText("Sam Lee")
        idleFor(2)
        card.findViewById<BottomActionsView>(R.id.bottomActions).positiveBtn.performClick()
        run.runUntil { pager.currentItem == 5 }

        val page = run.runUntil { confirmed<SignUpConfirmPbpFragment>(it)?.view?.findViewById<TextView>(R.id.tvNameValue)?.text?.isNotEmpty() == true }
            .let { confirmed<SignUpConfirmPbpFragment>(it)!!.requireView() }
        run.savePng(File("target/screens/signup_confirm_pbp.png"))
        assertEquals("Sam Lee", text(page, R.id.tvNameValue))
        assertEquals("100 Harbor View Dr, Baltimore, MD 21202", text(page, R.id.tvAddressValue))
        assertEquals("Camry", text(page.findViewById<ViewGroup>(R.id.containerConfirmVehicle).getChildAt(0), R.id.tvVehicleModelValue))
        assertEquals("Automatic recharge from a credit card", text(page, R.id.tvBillingMethodValue))

        tap(page, R.id.vehiclesEditButton)
        run.runUntil { pager.currentItem == 3 }
        wizard.goToPage(5)
        run.runUntil { confirmed<SignUpConfirmPbpFragment>(it) != null }
        tap(page, R.id.btnConfirmAccount)
        run.runUntil { pager.currentItem == 6 }
    }

    private val tagNumber = "0123456789"

    /**
     * A seed copy where sam.lee's partial sign-up (of [accountType], if given) holds a copy of
     * jdoe's first vehicle and its tag; logs in, confirms, and returns the wizard the app opens.
     */
    private fun partialSignUp(accountType: Int?): SignUpActivity {
        server.stop()
        val seed = File("target/signup-confirm-seed.json")
        val json = JsonParser.parseString(File("stubs/server/data/stubserver/seed.json").readText()).asJsonObject
        val accounts = json.getAsJsonArray("accounts").map { it.asJsonObject }
        val jdoe = accounts.first { it["accountID"].asInt == 1001 }
        accounts.first { it["accountID"].asInt == 1005 }.apply {
            if (accountType != null) { addProperty("accountTypeID", accountType); addProperty("accountTypeName", "Pay By Plate") }
            getAsJsonObject("contact").addProperty("fullName", "Sam Lee")
            val vehicle = jdoe.getAsJsonArray("vehicles")[0].asJsonObject.deepCopy().apply { addProperty("accountID", 1005); addProperty("vehicleID", 51901); addProperty("vehicleId", 51901); addProperty("tagCacheId", 61901) }
            val tag = jdoe.getAsJsonArray("tags")[0].asJsonObject.deepCopy().apply { addProperty("accountId", 1005); addProperty("tagCacheId", 61901); addProperty("vehicleId", 51901); addProperty("tagNumber", tagNumber); addProperty("tagNumberFull", tagNumber) }
            getAsJsonArray("vehicles").add(vehicle)
            getAsJsonArray("tags").add(tag)
        }
        seed.writeText(json.toString())
        server = StubServer.start(0, seed.path)
        run = AppRun(server).pointAtServer()
        val login = run.loginForm()
        login.findViewById<EditText>(R.id.etUsername).setText("sam.lee")
        login.findViewById<EditText>(R.id.etPassword).setText("Partial#1")
        idleFor(2)
        login.findViewById<View>(R.id.btnLogin).performClick()
        run.runUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return run.runUntil { it is SignUpActivity } as SignUpActivity
    }

    /** The wizard's step of type [T] while it is the page shown. */
    private inline fun <reified T : androidx.fragment.app.Fragment> confirmed(activity: Activity): T? =
        (activity as? SignUpActivity)?.supportFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull { it.isResumed }

    private fun text(screen: View, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** Taps a view, past the rapid-click guard. */
    private fun tap(screen: View, id: Int) {
        idleFor(2)
        screen.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

package start

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.signup.security.SignUpSecurityFragment2
import billing.BillingPaymentFragment
import com.braintreepayments.cardform.view.CardForm
import com.dorrario.md.R
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.profile.info.CustomAddressDialogFragment
import com.dorrario.md.ui.signup.activities.createAccount.CreateAccountActivity
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingFragment
import com.dorrario.md.ui.signup.fragments.confirm.SignUpConfirmFragment
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfileFragment
import com.dorrario.md.ui.signup.fragments.transponder.SignUpAddTransponderActivity
import com.dorrario.md.ui.signup.fragments.transponder.SignUpTransponderFragment
import com.dorrario.md.ui.signup.fragments.vehicles.SignUpVehiclesFragment
import com.dorrario.md.ui.vehicles.VehiclesActivity
import com.dorrario.md.utils.customview.BottomActionsView
import app.signup.creditcard.SignUpCreditCardPbpFragment
import com.dorrario.md.ui.home.HomePbpActivity
import com.dorrario.md.ui.signup.fragments.confirm.SignUpConfirmPbpFragment
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfilePayByPlateFragment
import com.dorrario.md.utils.customview.MaterialDropDown
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import receipt.SignUpSummaryFragment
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
import receipt.SignUpReceiptFragment
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The sign-up wizard end to end (issue 10): a tag account (type 3), and a pay-by-plate account
 * (type 8), signed up from the log-in form's "Sign up" through every step to their last page and
 * dashboard; then, logged out, the new user name and password log in, and the dashboard shows what
 * was entered.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SignUpRunJobsTest {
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
    fun aTagAccountSignedUpStepByStepLogsInToItsDashboardWithItsVehicleAndTag() {
        // Log-in form → "Sign up" → the Hatem-plan tag account → the wizard, its terms agreed.
        val wizard = openWizard(R.id.cardCreateEzPassHatemAcc)
        val pager = wizard.findViewById<ViewPager2>(R.id.signupViewPager)

        // Credentials: a free user name and a strong password, kept for the profile step.
        credentials(wizard, "annrun1", "Secret#2025")

        // Profile: the form filled, the server's suggested address accepted; the account and its web user are made.
        val profile = page<SignUpProfileFragment>(wizard, 2)
        run.runUntil { has(profile, R.id.mdState, "Maryland") && profile.findViewById<ViewGroup>(R.id.containerPreferredDeliveryMethod).childCount > 0 }
        mapOf(R.id.edtFirstName to "Ann", R.id.edtLastName to "Run", R.id.edtAddress to "200 W Pratt St", R.id.edtCity to "Baltimore",
            R.id.edtZipcode to "21201", R.id.edtPhone to "4105550177", R.id.edtIdNumber to "D123456700",
            R.id.edtEmail to "ann.run@example.com", R.id.edtConfirmEmail to "ann.run@example.com")
            .forEach { (id, text) -> profile.findViewById<EditText>(id).setText(text) }
        choose(profile, R.id.mdState, "Maryland")
        choose(profile, R.id.mdPhoneType, "Mobile")
        tap(profile, R.id.btnContinue)
        run.runUntil { wizard.supportFragmentManager.fragments.any { it is CustomAddressDialogFragment && it.dialog?.isShowing == true } }
        idleFor(2)
        (wizard.supportFragmentManager.fragments.first { it is CustomAddressDialogFragment } as DialogFragment)
            .dialog!!.findViewById<View>(R.id.btnContinue).performClick()

        // Vehicles: the step opens its form by itself; a vehicle saved there is listed.
        addVehicle(wizard, 3, "7RUN123")

        // Tags: the add screen opens by itself; a tag model the server offers is added.
        val add = run.runUntil { it is SignUpAddTransponderActivity && (dropDown(it.window.decorView, R.id.mdTransponderType).adapter?.count ?: 0) > 0 }
        val type = dropDown(add.window.decorView, R.id.mdTransponderType)
        // The exterior tag, which has a fee to pay at opening.
        val position = (0 until type.adapter.count).first { type.adapter.getItem(it).toString().contains("Exterior") }
        val model = type.adapter.getItem(position).toString()
        type.setText(model, false)
        type.onItemClickListener.onItemClick(null, null, position, position.toLong())
        tap(add.window.decorView, R.id.submitButton)
        run.runUntil { it.isFinishing }
        run.returnFromFinished()
        val tags = page<SignUpTransponderFragment>(wizard, 4)
        run.runUntil { texts(tags.findViewById(R.id.bottomLayout)).isNotEmpty() }
        tap(tags, R.id.secondButton)

        // Billing: no automatic renewal.
        val billing = page<SignUpBillingFragment>(wizard, 5)
        run.runUntil { billing.findViewById<EditText>(R.id.tv_billing_hatema_annual_fee).text.isNotEmpty() }
        choose(billing, R.id.mdPaymentOptions, "No Automatic Renewal")
        tap(billing, R.id.btnContinue)

        // Opening payment: the server's total paid by card.
        val payment = page<BillingPaymentFragment>(wizard, 6)
        run.runUntil { payment.findViewById<TextView>(R.id.tvTotalDueValue).text.isNotEmpty() }
        val due = payment.findViewById<TextView>(R.id.tvTotalDueValue).text.toString()
        choose(payment, R.id.mdType, "Credit Card")
        payment.findViewById<View>(R.id.componentCreditCard).findViewById<CardForm>(R.id.card_form).run {
            cardEditText.setText("4111111111111111"); expirationDateEditText.setText("1230"); cvvEditText.setText("123"); cardholderNameEditText.setText("Ann Run")
        }
        tap(payment, R.id.btnContinue)
        run.runUntil { pager.currentItem == 7 }
        val account = server.accountNumberOfUser("annrun1")!!
        assertTrue(server.receipts(account).single().contains("\"amount\":" + due.drop(1).toDouble()))

        // Confirm, then the receipt's button to the dashboard.
        val confirm = page<SignUpConfirmFragment>(wizard, 7)
        run.runUntil { confirm.findViewById<TextView>(R.id.tvNameValue).text.isNotEmpty() }
        tap(confirm, R.id.btnContinue)
        val receipt = page<SignUpReceiptFragment>(wizard, 8)
        tap(receipt, R.id.btnViewAccount)
        run.runUntil { it is HomeActivity }

        // Logged out, the new user name and password log in to the new account's dashboard.
        val dashboard = logInAgain("annrun1", "Secret#2025") { it is HomeActivity }
        run.savePng(File("target/screens/signup_run_home.png"))
        tapText(dashboard.window.decorView, "Vehicles")
        run.runUntil { it is VehiclesActivity && texts(it.findViewById(R.id.savedVehiclesContainer)).any { t -> t.contains("7RUN123") } }
        // The tag is requested (to be sent): the summary counts it among the account's tag requests,
        // and the server holds it, of the model chosen.
        tapText(dashboard.window.decorView, "Summary")
        val summary = run.runUntil { it is com.dorrario.md.ui.summary.SummaryActivity && it.findViewById<TextView>(R.id.tvAccountValue)?.text?.toString() == account }
        assertEquals("1", summary.findViewById<TextView>(R.id.tvRequestsValueContactInfo).text.toString())
        assertEquals("1", summary.findViewById<TextView>(R.id.tvVehiclesValueContactInfo).text.toString())
        assertTrue(server.profileList(account, "tags").single().contains("\"tagModelName\":\"Exterior\""))
        run.savePng(File("target/screens/signup_run_summary.png"))
    }

    @Test
    fun aPayByPlateAccountSignedUpStepByStepLogsInToItsDashboardWithItsVehicle() {
        // A seed copy where pay-by-plate (8) is active, so its card opens the plate sign-up.
        run.close()
        server.stop()
        val seed = File("target/signup-pbp-run-seed.json")
        val json = JsonParser.parseString(File("stubs/server/data/stubserver/seed.json").readText()).asJsonObject
        json.getAsJsonObject("lookups").getAsJsonArray("accountTypeConfigurations").map { it.asJsonObject }
            .first { it["accountTypeID"].asInt == 8 }.addProperty("isActive", true)
        seed.writeText(json.toString())
        server = StubServer.start(0, seed.path)
        run = AppRun(server).pointAtServer()
        val wizard = openWizard(R.id.cardCreatePayByPlateAccount)
        val pager = wizard.findViewById<ViewPager2>(R.id.signupViewPager)
        assertEquals(7, pager.adapter!!.itemCount)
        credentials(wizard, "patplate1", "Plate#2026")

        // Profile: Continue on the empty form is a mistake the step catches (nothing is sent); the
        // form filled, Continue makes the account and its web user.
        val profile = page<SignUpProfilePayByPlateFragment>(wizard, 2)
        val form = profile.findViewById<View>(R.id.componentUserDetailsPayByPlate)
        run.runUntil { has(form, R.id.mdPhoneType, "Mobile") }
        tap(profile, R.id.btnContinue)
        assertEquals(run.app.getString(R.string.msg_fill_all_information), shownMessage())
        shownDialog()!!.dismiss()
        assertEquals(2, pager.currentItem)
        mapOf(R.id.tilFirstName to "Pat", R.id.tilLastName to "Plate", R.id.tilAddress to "200 W Pratt St", R.id.tilCity to "Baltimore",
            R.id.tilZipcode to "21201", R.id.tilPhone to "4105550177", R.id.tilEmail to "pat.plate@example.com", R.id.tilConfirmEmail to "pat.plate@example.com")
            .forEach { (id, text) -> form.findViewById<TextInputLayout>(id).editText!!.setText(text) }
        choose(form, R.id.mdState, "Maryland")
        choose(form, R.id.mdPhoneType, "Mobile")
        run.savePng(File("target/screens/signup_pbp_run_profile.png"))
        tap(profile, R.id.btnContinue)

        // Vehicles (the plate typed twice), then the card on file, tokenized and saved with the server.
        addVehicle(wizard, 3, "8PAT123")
        val card = page<SignUpCreditCardPbpFragment>(wizard, 4)
        run.runUntil { (card.findViewById<MaterialDropDown>(R.id.mdCreditCardType).adapter?.count ?: 0) > 0 }
        card.findViewById<CardForm>(R.id.card_form).run {
            cardEditText.setText("4111111111111111"); expirationDateEditText.setText("1230"); cvvEditText.setText("123"); cardholderNameEditText.setText("Pat Plate")
        }
        idleFor(2)
        card.findViewById<BottomActionsView>(R.id.bottomActions).positiveBtn.performClick()

        // Confirm: the server's summary of the new account; then the summary page's button to the dashboard.
        val confirm = page<SignUpConfirmPbpFragment>(wizard, 5)
        run.runUntil { confirm.findViewById<TextView>(R.id.tvNameValue).text.isNotEmpty() }
        assertEquals("Pat Plate", confirm.findViewById<TextView>(R.id.tvNameValue).text.toString())
        assertEquals("Credit Card", confirm.findViewById<TextView>(R.id.tvBillingMethodValue).text.toString())
        tap(confirm, R.id.btnConfirmAccount)
        tap(page<SignUpSummaryFragment>(wizard, 6), R.id.btnViewNewAccountSummaryPage)

        // Logged out, the new user name and password log in to the pay-by-plate dashboard, its vehicle listed.
        val dashboard = logInAgain("patplate1", "Plate#2026") { it is HomePbpActivity }
        run.savePng(File("target/screens/signup_pbp_run_home.png"))
        tapText(dashboard.window.decorView, "Vehicles")
        run.runUntil { it is VehiclesActivity && texts(it.findViewById(R.id.savedVehiclesContainer)).any { t -> t.contains("8PAT123") } }
        assertEquals(server.accountNumberWithEmail("pat.plate@example.com"), server.accountNumberOfUser("patplate1"))
    }

    /** The log-in form's "Sign up", the account type's [card], the wizard with its terms agreed. */
    private fun openWizard(card: Int): SignUpActivity {
        val login = run.loginForm()
        tap(login.window.decorView, R.id.btnSignUp)
        val picker = run.runUntil { it is CreateAccountActivity && it.findViewById<View>(card).isShown }
        tap(picker.window.decorView, card)
        val wizard = run.runUntil { it is SignUpActivity && it.findViewById<TextView>(R.id.tvDescriptionPoint1)?.text?.isNotEmpty() == true } as SignUpActivity
        wizard.findViewById<CheckBox>(R.id.checkboxTermsCondition).performClick()
        tap(wizard.window.decorView, R.id.btnContinue)
        return wizard
    }

    /** The credentials step: the server's three questions answered, [user] and [password], the PIN. */
    private fun credentials(wizard: SignUpActivity, user: String, password: String) {
        val security = page<SignUpSecurityFragment2>(wizard, 1)
        choose(security, R.id.mdQuestion1, "What was the name of your first pet?")
        choose(security, R.id.mdQuestion2, "In what city were you born?")
        choose(security, R.id.mdQuestion3, "What is your mother's maiden name?")
        (security.findViewById<com.dorrario.md.ui.components.SecurityQuestionComponent>(R.id.componentSecurityQuestion).binding as app.databinding.SecurityQuestionBinding)
            .run { edtAnswer1.setText("Rex"); edtAnswer2.setText("Annapolis"); edtAnswer3.setText("Smith") }
        mapOf(R.id.edtUsername to user, R.id.edtNewPassword to password, R.id.edtRetypePassword to password,
            R.id.edtPin to "1234", R.id.edtRetypePin to "1234").forEach { (id, text) -> security.findViewById<EditText>(id).setText(text) }
        idleFor(2)
        security.findViewById<BottomActionsView>(R.id.bottomActions).positiveBtn.performClick()
    }

    /** The vehicles step on page [index]: its form (opened by itself) saved with [plate], listed, then Continue. */
    private fun addVehicle(wizard: SignUpActivity, index: Int, plate: String) {
        val vehicles = page<SignUpVehiclesFragment>(wizard, index)
        val form = run.runUntil { vehicleForm(wizard)?.let { f -> listOf(R.id.mdMake, R.id.mdYear, R.id.mdColor, R.id.mdType).all { (dropDown(f, it).adapter?.count ?: 0) > 0 } } == true }
            .let { vehicleForm(wizard)!! }
        form.findViewById<EditText>(R.id.edtPlate).setText(plate)
        form.findViewById<EditText>(R.id.edtReEnterPlate).setText(plate)
        (form.findViewById<View>(R.id.tilModel) as TextInputLayout).editText!!.setText("Civic")
        for ((id, position) in listOf(R.id.mdMake to 0, R.id.mdYear to 1, R.id.mdColor to 0, R.id.mdType to 0)) {
            dropDown(form, id).onItemClickListener.onItemClick(null, null, position, position.toLong())
            idle()
        }
        tapText(form, run.app.getString(R.string.save))
        run.runUntil { texts(vehicles.findViewById(R.id.containerSavedVehicles)).any { it.contains(plate) } }
        tap(vehicles, R.id.btnContinue)
    }

    /** From the dashboard the wizard's last page opened: logs out, then logs in as [user]. */
    private fun logInAgain(user: String, password: String, done: (Activity) -> Boolean): Activity {
        val home = run.runUntil { it is HomeActivity && it.findViewById<View>(R.id.layoutHeader).isShown }
        tap(home.window.decorView, R.id.layoutHeader)
        pickFromPopup(run.app.getString(R.string.logout))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val again = run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
        again.findViewById<EditText>(R.id.etUsername).setText(user)
        again.findViewById<EditText>(R.id.etPassword).setText(password)
        tap(again.window.decorView, R.id.btnLogin)
        return run.runUntil { it !== home && done(it) }
    }

    /** The wizard's step [T] once the pager shows [index]. */
    private inline fun <reified T : Fragment> page(wizard: SignUpActivity, index: Int): View {
        val pager = wizard.findViewById<ViewPager2>(R.id.signupViewPager)
        run.runUntil { pager.currentItem == index && wizard.supportFragmentManager.fragments.any { it is T && it.isResumed && it.view != null } }
        return wizard.supportFragmentManager.fragments.first { it is T && it.isResumed }.requireView()
    }

    private fun vehicleForm(wizard: Activity) = (wizard as? SignUpActivity)?.supportFragmentManager?.findFragmentByTag("AddOrUpdateVehicleDialogFragment")?.view

    private fun dropDown(root: View, id: Int) = root.findViewById<View>(id).findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView)

    private fun has(root: View, field: Int, item: String): Boolean {
        val input = dropDown(root, field)
        input.setText("")
        return input.adapter?.let { a -> (0 until a.count).any { a.getItem(it) == item } } == true
    }

    /** Picks [item] from the drop-down as a user does: the field cleared shows every choice, then the tap. */
    private fun choose(root: View, field: Int, item: String) {
        run.runUntil { has(root, field, item) }
        val input = dropDown(root, field)
        val position = (0 until input.adapter.count).first { input.adapter.getItem(it) == item }
        input.setText(item)
        input.onItemClickListener.onItemClick(ListView(root.context).apply { adapter = input.adapter }, input, position, position.toLong())
        idle()
    }

    private fun pickFromPopup(title: String) {
        val list = findList(shadowOf(run.app).latestPopupWindow.contentView)!!
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(list.getChildAt(position - list.firstVisiblePosition) ?: list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        idle()
    }

    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }
}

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
import com.dorrario.md.ui.login.moreoptions.MoreOptionsActivity
import com.dorrario.md.ui.signup.fragments.otgtagvalidation.OtgTagValidationFragment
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
 * The sign-up wizard end to end: a tag account (type 3), and a pay-by-plate account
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
        profile(wizard, 2, mapOf(R.id.edtFirstName to "Ann", R.id.edtLastName to "Run", R.id.edtAddress to "200 W Pratt St", R.id.edtCity to "Baltimore",
            R.id.edtZipcode to "21201", R.id.edtPhone to "4105550177", R.id.edtIdNumber to "D123456700"), "ann.run@example.com")

        // Vehicles: the step opens its form by itself; a vehicle saved there is listed.
        addVehicle(wizard, 3, "7RUN123")

        // Tags: the add screen opens by itself; the free interior tag.
        addTag(wizard, 4, "Interior")

        // Billing: no automatic renewal; confirm, whose renewal method is shown and whose Edit beside
        // the contact information goes through the profile again to the same account, its new
        // phone saved; the opening payment: the plan's annual fee, paid by card.
        val due = billingConfirmAndPay(wizard, 5, "Ann Run") { confirm ->
            assertEquals(run.app.getString(R.string.no_automatic_renewal), confirm.findViewById<TextView>(R.id.tvPaymentOptionValue).text.toString())
            tap(confirm, R.id.tvContactInfoEdit)
            profile(wizard, 2, mapOf(R.id.edtPhone to "4105550188"), "ann.run@example.com")
            page<SignUpVehiclesFragment>(wizard, 3)
            wizard.goToPage(6)
        }
        assertEquals("$12.00", due)
        val account = server.accountNumberOfUser("annrun1")!!
        assertEquals(account, server.accountNumberWithEmail("ann.run@example.com"))
        assertTrue(server.profileList(account, "phones").single().contains("4105550188"))
        assertTrue(server.receipts(account).single().contains("\"amount\":" + due.drop(1).toDouble()))

        // The receipt: the server's payment (its transaction and amount), both e-mails sent with
        // that transaction, and its button to the dashboard.
        val receipt = page<SignUpReceiptFragment>(wizard, 8)
        val transaction = JsonParser.parseString(server.receipts(account).single()).asJsonObject["transactionID"].asString
        run.runUntil { receipt.findViewById<TextView>(R.id.tvAmountValue).text.toString() == due }
        assertEquals(transaction, receipt.findViewById<TextView>(R.id.tvConfirmationNumberValue).text.toString())
        run.savePng(File("target/screens/signup_run_receipt.png"))
        receipt.findViewById<CheckBox>(R.id.chPaymentEmailReceipt).isChecked = true
        receipt.findViewById<CheckBox>(R.id.chSummaryEmailReceipt).isChecked = true
        tap(receipt, R.id.buttonSendReceiptAndSummary)
        run.runUntil { server.sentEmails(account).size == 2 }
        assertTrue(server.sentEmails(account).all { JsonParser.parseString(it).asJsonObject["custTrxnID"].asString == transaction })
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
        assertTrue(server.profileList(account, "tags").single().contains("\"tagModelName\":\"Interior\""))
        run.savePng(File("target/screens/signup_run_summary.png"))
    }

    @Test
    fun aPayByPlateAccountSignedUpStepByStepLogsInToItsDashboardWithItsVehicle() {
        // The picker offers pay-by-plate (8), the seed's active type, and its card opens the plate sign-up.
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
        assertEquals("Automatic recharge from a credit card", confirm.findViewById<TextView>(R.id.tvBillingMethodValue).text.toString())
        tap(confirm, R.id.btnConfirmAccount)
        tap(page<SignUpSummaryFragment>(wizard, 6), R.id.btnViewNewAccountSummaryPage)

        // Logged out, the new user name and password log in to the pay-by-plate dashboard, its vehicle listed.
        val dashboard = logInAgain("patplate1", "Plate#2026") { it is HomePbpActivity }
        run.savePng(File("target/screens/signup_pbp_run_home.png"))
        tapText(dashboard.window.decorView, "Vehicles")
        run.runUntil { it is VehiclesActivity && texts(it.findViewById(R.id.savedVehiclesContainer)).any { t -> t.contains("8PAT123") } }
        assertEquals(server.accountNumberWithEmail("pat.plate@example.com"), server.accountNumberOfUser("patplate1"))
        // the phone type chosen, Mobile, is the one saved (the list offers Mobile alone, not the first type, Home)
        assertTrue(server.profileList(server.accountNumberOfUser("patplate1"), "phones").single().contains("\"phoneTypeID\":2"))
    }

    @Test
    fun anOnTheGoTagSignedUpFromMoreOptionsRunsToItsDashboardAndItsConfirmEditsOpenTheirPages() {
        // The log-in form's More options → On the Go: the wizard opens on its credentials.
        val login = run.loginForm()
        tap(login.window.decorView, R.id.btnMoreOption)
        val more = run.runUntil { it is MoreOptionsActivity && it.findViewById<View>(R.id.btnOnTheGo).isShown }
        tap(more.window.decorView, R.id.btnOnTheGo)
        val wizard = run.runUntil { it is SignUpActivity } as SignUpActivity
        credentials(wizard, "otgrider7", "Ride#Tag77", 0)

        // The store-bought tag and its code, its terms agreed, checked by the server; then the
        // profile completes the tag's account and makes its web user.
        val tag = page<OtgTagValidationFragment>(wizard, 1)
        tag.findViewById<CheckBox>(R.id.cbTermsAndCondition).performClick()
        tag.findViewById<TextInputLayout>(R.id.tilTransponder).editText!!.setText("0042345621")
        tag.findViewById<TextInputLayout>(R.id.tilValidationCode).editText!!.setText("6060")
        tap(tag, R.id.btnAcceptContinue)
        // The tag account's form (handed to the profile step) is in before the form is typed.
        run.runUntil { wizard.supportFragmentManager.fragments.filterIsInstance<OtgTagValidationFragment>().single().viewModel.descriptionData.value != null }
        idleFor(2)
        profile(wizard, 2, mapOf(R.id.edtFirstName to "Rita", R.id.edtLastName to "Go", R.id.edtAddress to "200 W Pratt St",
            R.id.edtCity to "Baltimore", R.id.edtZipcode to "21201", R.id.edtPhone to "4105550166", R.id.edtIdNumber to "G777000222"), "rita.go@example.com")
        addVehicle(wizard, 3, "9OTG456")

        // Billing (no automatic replenishment), confirm, whose edit buttons open the profile,
        // vehicles and billing pages, the opening payment by card, and the receipt.
        billingConfirmAndPay(wizard, 4, "Rita Go", "No automatic recharge", "$50") { confirm ->
            run.savePng(File("target/screens/signup_otg_confirm.png"))
            // The sections: vehicles, tags, correspondence and billing, each with its edit button.
            val vehicles = generateSequence(confirm.findViewById<View>(R.id.containerConfirmVehicle)) { it.parent as? View }.first { it is androidx.cardview.widget.CardView }
            val sections = vehicles.parent as ViewGroup
            for ((edit, index) in listOf(confirm.findViewById<View>(R.id.tvContactInfoEdit).parent as View to 2,
                    sections.getChildAt(0) to 3, sections.getChildAt(3) to 4)) {
                tap(edit, if (index == 2) R.id.tvContactInfoEdit else R.id.tvEdit)
                when (index) {
                    2 -> page<SignUpProfileFragment>(wizard, 2)
                    3 -> page<SignUpVehiclesFragment>(wizard, 3)
                    else -> page<SignUpBillingFragment>(wizard, 4)
                }
                wizard.goToPage(5)
                idle()
            }
        }
        tap(page<SignUpReceiptFragment>(wizard, 7), R.id.btnViewAccount)

        // The dashboard of the tag's account (no second one made), which now has the web user
        // otgrider7, the form's e-mail and the vehicle.
        run.runUntil { it is HomeActivity && it.findViewById<View>(R.id.layoutHeader).isShown }
        run.savePng(File("target/screens/signup_otg_home.png"))
        assertEquals("50001006", server.accountNumberOfUser("otgrider7"))
        assertEquals("50001006", server.accountNumberWithEmail("rita.go@example.com"))
        assertTrue(server.profileList("50001006", "vehicles").any { it.contains("9OTG456") })

        // Logged out, otgrider7 logs in to the completed account's dashboard, its balance the $50 paid in.
        val dashboard = logInAgain("otgrider7", "Ride#Tag77") { it is HomeActivity && it.findViewById<TextView>(R.id.tvBalanceDueAlert).text.isNotEmpty() }
        assertEquals("$50.00", dashboard.findViewById<TextView>(R.id.tvBalanceDueAlert).text.toString())
    }

    @Test
    fun aPartialSignUpResumedFinishesOnItsOwnAccountWithNoNewAccountMade() {
        // sam.lee, whose Hatem-plan sign-up was left partial (account 50001005), logs in and
        // confirms finishing it: the wizard opens in edit mode on the credentials the account has.
        val login = run.loginForm()
        login.findViewById<EditText>(R.id.etUsername).setText("sam.lee")
        login.findViewById<EditText>(R.id.etPassword).setText("Partial#1")
        idleFor(2)
        tap(login.window.decorView, R.id.btnLogin)
        run.runUntil { shownMessage() != null }
        confirm()
        val wizard = run.runUntil { it is SignUpActivity } as SignUpActivity
        val security = page<SignUpSecurityFragment2>(wizard, 1)
        run.runUntil { security.findViewById<EditText>(R.id.edtUsername).text.toString() == "sam.lee" }
        idleFor(2)
        security.findViewById<BottomActionsView>(R.id.bottomActions).positiveBtn.performClick()

        // Profile: Continue sends only the security answers (no account is made), then vehicles,
        // a motorcycle tag, billing, confirm, the opening payment and the receipt.
        profile(wizard, 2, mapOf(R.id.edtFirstName to "Sam", R.id.edtLastName to "Lee", R.id.edtAddress to "200 W Pratt St",
            R.id.edtCity to "Baltimore", R.id.edtZipcode to "21201", R.id.edtPhone to "4105550199", R.id.edtIdNumber to "L555000111"), "sam.lee.home@example.com")
        addVehicle(wizard, 3, "5SAM789")
        addTag(wizard, 4, "Motorcycle")
        val due = billingConfirmAndPay(wizard, 5, "Sam Lee")
        tap(page<SignUpReceiptFragment>(wizard, 8), R.id.btnViewAccount)
        val home = run.runUntil { it is HomeActivity && it.findViewById<TextView>(R.id.tvBalanceDueAlert).text.isNotEmpty() }

        // All of it went on sam.lee's account: its payment, its vehicle; no account has the form's e-mail.
        assertEquals("50001005", server.accountNumberOfUser("sam.lee"))
        assertTrue(server.receipts("50001005").single().contains("\"amount\":" + due.drop(1).toDouble()))
        assertTrue(server.profileList("50001005", "vehicles").any { it.contains("5SAM789") })
        assertEquals(null, server.accountNumberWithEmail("sam.lee.home@example.com"))
        // The sign-up is finished: the account is active, its balance not raised by the annual fee
        // paid, and a new log-in goes to its dashboard.
        assertEquals("Active", home.findViewById<TextView>(R.id.tvAccountStatusBalanceDueAlert).text.toString())
        assertEquals("$42.75", home.findViewById<TextView>(R.id.tvBalanceDueAlert).text.toString())
        logInAgain("sam.lee", "Partial#1") { it is HomeActivity && it.findViewById<TextView>(R.id.tvBalanceDueAlert).text.isNotEmpty() }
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

    /** The credentials step on page [index]: the server's three questions answered, [user] and [password], the PIN. */
    private fun credentials(wizard: SignUpActivity, user: String, password: String, index: Int = 1) {
        val security = page<SignUpSecurityFragment2>(wizard, index)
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
        // The form is ready once the plate's lists are in too (saved before, it has no plate state and the server refuses it).
        val form = run.runUntil { vehicleForm(wizard)?.let { f -> listOf(R.id.mdMake, R.id.mdYear, R.id.mdColor, R.id.mdType, R.id.mdPlateType).all { (dropDown(f, it).adapter?.count ?: 0) > 0 } } == true }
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

    /** The tags step on page [index]: its add screen (opened by itself) submitted with the tag model named [model], then Continue. */
    private fun addTag(wizard: SignUpActivity, index: Int, model: String) {
        val add = run.runUntil { it is SignUpAddTransponderActivity && (dropDown(it.window.decorView, R.id.mdTransponderType).adapter?.count ?: 0) > 0 }
        val type = dropDown(add.window.decorView, R.id.mdTransponderType)
        val position = (0 until type.adapter.count).first { type.adapter.getItem(it).toString().contains(model) }
        type.setText(type.adapter.getItem(position).toString(), false)
        type.onItemClickListener.onItemClick(null, null, position, position.toLong())
        tap(add.window.decorView, R.id.submitButton)
        run.runUntil { it.isFinishing }
        run.returnFromFinished()
        val tags = page<SignUpTransponderFragment>(wizard, index)
        run.runUntil { texts(tags.findViewById(R.id.bottomLayout)).isNotEmpty() }
        tap(tags, R.id.secondButton)
    }

    /**
     * The billing step on page [index] with no automatic renewal ([option] as the type names it; a
     * recharge type's opening [amount]),
     * the confirm step on the next page ([onConfirm] done there, then Continue), then the opening
     * payment: the server's total (returned as shown) paid by card in [holder]'s name.
     */
    private fun billingConfirmAndPay(wizard: SignUpActivity, index: Int, holder: String, option: String = "No Automatic Renewal", amount: String? = null, onConfirm: (View) -> Unit = {}): String {
        val billing = page<SignUpBillingFragment>(wizard, index)
        choose(billing, R.id.mdPaymentOptions, option)
        amount?.let { choose(billing, R.id.mdAmount, it) }
        tap(billing, R.id.btnContinue)
        // An On-the-Go sign-up's warning about abandoning the account, closed.
        ShadowDialog.getLatestDialog()?.takeIf { it !is AlertDialog }?.dismiss()
        val confirm = page<SignUpConfirmFragment>(wizard, index + 1)
        run.runUntil { confirm.findViewById<TextView>(R.id.tvNameValue).text.isNotEmpty() }
        onConfirm(confirm)
        tap(page<SignUpConfirmFragment>(wizard, index + 1), R.id.btnContinue)
        val payment = page<BillingPaymentFragment>(wizard, index + 2)
        run.runUntil { payment.findViewById<TextView>(R.id.tvTotalDueValue).text.isNotEmpty() }
        val due = payment.findViewById<TextView>(R.id.tvTotalDueValue).text.toString()
        choose(payment, R.id.mdType, "Credit Card")
        payment.findViewById<View>(R.id.componentCreditCard).findViewById<CardForm>(R.id.card_form).run {
            cardEditText.setText("4111111111111111"); expirationDateEditText.setText("1230"); cvvEditText.setText("123"); cardholderNameEditText.setText(holder)
        }
        tap(payment, R.id.btnContinue)
        run.runUntil { wizard.findViewById<ViewPager2>(R.id.signupViewPager).currentItem == index + 3 }
        return due
    }

    /** The tag-account profile step on page [index]: its form filled with [fields] and [email], the server's suggested address accepted. */
    private fun profile(wizard: SignUpActivity, index: Int, fields: Map<Int, String>, email: String) {
        val profile = page<SignUpProfileFragment>(wizard, index)
        run.runUntil { has(profile, R.id.mdState, "Maryland") && profile.findViewById<ViewGroup>(R.id.containerPreferredDeliveryMethod).childCount > 0 }
        (fields + mapOf(R.id.edtEmail to email, R.id.edtConfirmEmail to email)).forEach { (id, text) -> profile.findViewById<EditText>(id).setText(text) }
        choose(profile, R.id.mdState, "Maryland")
        choose(profile, R.id.mdPhoneType, "Mobile")
        // Continue once no loading is shown (the step ignores it while one is, as when the confirm page's load still runs).
        run.runUntil { !wizard.uiUtils.isLoadingShown() }
        tap(profile, R.id.btnContinue)
        run.runUntil { wizard.supportFragmentManager.fragments.any { it is CustomAddressDialogFragment && it.dialog?.isShowing == true } }
        idleFor(2)
        (wizard.supportFragmentManager.fragments.first { it is CustomAddressDialogFragment } as DialogFragment)
            .dialog!!.findViewById<View>(R.id.btnContinue).performClick()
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

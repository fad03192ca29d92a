package start

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import app.di2.SecurePrefsModule
import com.dorrario.md.R
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingFragment
import com.dorrario.md.utils.customview.MaterialDropDown
import com.dorrario.md.utils.customview.BottomActionsView
import com.dorrario.md.ui.home.HomeActivity
import android.widget.CheckBox
import receipt.SignUpReceiptFragment
import billing.BillingPaymentFragment
import android.widget.LinearLayout
import app.signup.creditcard.SignUpCreditCardPbpFragment
import com.braintreepayments.cardform.view.CardForm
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The sign-up wizard's payment steps. The steps before them (profile, security,
 * vehicles, tags) come in with another branch, so the wizard is opened as the app opens it for a
 * partial sign-up (log in as sam.lee, a type-3 account in status 11) and moved on to its billing
 * step (job 24), hosted in SignUpActivity as the wizard hosts it.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SignUpPaymentJobsTest {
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

    /**
     * Job 24: the billing step offers the account type's renewal methods; card shows the card form,
     * bank the bank form, none neither; Continue with an empty card form asks to fill everything
     * in; with none chosen the server saves the choice and the renewal fee, and the wizard moves on.
     */
    @Test
    fun theBillingStepChoosesCardBankOrNoneAndSavesTheChoiceWithTheServer() {
        val wizard = billingStep()
        val step = billingFragment(wizard)
        // The wizard makes every page at once (the terms page has its own Continue): the step's own views.
        val page = step.requireView()
        val options = page.findViewById<MaterialDropDown>(R.id.mdPaymentOptions)
        // The account type's renewal fee from the server, in the step's fee field.
        val fee = page.findViewById<EditText>(R.id.tv_billing_hatema_annual_fee)
        run.runUntil { fee.text.isNotEmpty() }
        assertEquals("Automatic Renewal - CC", options.text)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.componentCreditCard).visibility)
        run.savePng(File("target/screens/signup_billing.png"))

        // Continue with the card form left empty: the step asks for everything to be filled in.
        tapView(page, R.id.btnContinue)
        run.runUntil { shownMessage() != null }
        assertEquals(run.app.getString(R.string.msg_fill_all_information), shownMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        idle()

        choose(page, R.id.mdPaymentOptions, "Automatic Renewal - ACH")
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.componentBankAccount).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.componentCreditCard).visibility)

        choose(page, R.id.mdPaymentOptions, "No Automatic Renewal")
        assertEquals(View.GONE, page.findViewById<View>(R.id.componentBankAccount).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.componentCreditCard).visibility)
        assertEquals("BILLING_TYPE_AUTO_RECHARGE_NONE", SignUpBillingFragment.selectedBillingType)

        val pager = wizard.findViewById<ViewPager2>(R.id.signupViewPager)
        tapView(page, R.id.btnContinue)
        run.runUntil { pager.currentItem == 6 }

        // Read back from the server: no automatic renewal, and the fee the step showed as the amount.
        val saved = JsonParser.parseString(fetch("mobile/AccountManagement/GetCustomerBillingOptions/false")).asJsonObject
        assertEquals(3, saved.getAsJsonObject("preferredBillingType").get("billingTypeID").asInt)
        assertEquals(fee.text.toString().drop(1).toFloat(), saved.get("fixedRechargeAmount").asFloat)
        assertTrue(step.isAdded)
    }

    /**
     * Job 26: the pay-by-plate wizard's card step (after the vehicles) fills its form with the
     * server's card types; Continue with the form empty shows its message; a card typed in is
     * tokenized by the tokenizer, saved with the billing options, and the wizard moves on.
     */
    @Test
    fun thePayByPlateCardStepTokenizesTheCardAndSavesItWithTheServer() {
        val wizard = payByPlateWizard()
        wizard.goToPage(4)
        val step = run.runUntil { stepOrNull<SignUpCreditCardPbpFragment>(it) != null }.let { stepOrNull<SignUpCreditCardPbpFragment>(it)!! }
        val page = step.requireView()
        // The card types from the server, in the form's type list.
        run.runUntil { (page.findViewById<MaterialDropDown>(R.id.mdCreditCardType).adapter?.count ?: 0) > 0 }
        idle()
        val next = page.findViewById<BottomActionsView>(R.id.bottomActions).positiveBtn
        idleFor(2)
        next.performClick()
        idle()
        assertEquals("invalid", shownMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()

        val form = page.findViewById<CardForm>(R.id.card_form)
        form.cardEditText.setText("4111111111111111")
        form.expirationDateEditText.setText("1230")
        form.cvvEditText.setText("123")
        form.cardholderNameEditText.setText("Sam Lee")
        idle()
        run.savePng(File("target/screens/signup_card_pbp.png"))
        val pager = wizard.findViewById<ViewPager2>(R.id.signupViewPager)
        idleFor(2)
        next.performClick()
        run.runUntil { pager.currentItem == 5 }
        // Read back: the server keeps the card by its token, not its number.
        val stored = server.billingMethods("50001005")
        assertTrue(stored.toString(), stored.any { it.startsWith("Sam Lee ") && it.endsWith("1111") && !it.contains("4111111111111111") })
    }

    /**
     * Job 25: the opening payment (a tag account's eighth page, after the confirm step) shows what
     * the server says is owed to open the account (the annual fee the Hatem A account's billing options hold
     * and the fee of a tag added through the server's own call) and its total; Continue with the
     * card form empty asks to fill everything in; a card pays the items (the server keeps the
     * payment's receipt, and a second read owes nothing) and the wizard moves on to the receipt page.
     */
    @Test
    fun theOpeningPaymentStepShowsTheServersItemsAndPaysThemByCard() {
        val wizard = billingStep() as SignUpActivity
        send("mobile/Transponders", """[{"tagModelId":2}]""")
        wizard.goToPage(7)
        val step = run.runUntil { stepOrNull<BillingPaymentFragment>(it) != null }.let { stepOrNull<BillingPaymentFragment>(it)!! }
        val page = step.requireView()
        val total = page.findViewById<TextView>(R.id.tvTotalDueValue)
        run.runUntil { total.text.isNotEmpty() }
        assertEquals("$42.50", total.text.toString())
        val rows = page.findViewById<LinearLayout>(R.id.containerOrderSummary)
        assertEquals(setOf("Annual fee", "Transponder Exterior"),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvOrderSummaryLabel).text.toString() }.toSet())

        choose(page, R.id.mdType, "Credit Card")
        tapView(page, R.id.btnContinue)
        run.runUntil { shownMessage() != null }
        assertEquals(run.app.getString(R.string.msg_fill_all_information), shownMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()

        val form = page.findViewById<View>(R.id.componentCreditCard).findViewById<CardForm>(R.id.card_form)
        form.cardEditText.setText("4111111111111111")
        form.expirationDateEditText.setText("1230")
        form.cvvEditText.setText("123")
        form.cardholderNameEditText.setText("Sam Lee")
        idle()
        run.savePng(File("target/screens/signup_payment.png"))
        val pager = wizard.findViewById<ViewPager2>(R.id.signupViewPager)
        tapView(page, R.id.btnContinue)
        run.runUntil { pager.currentItem == 8 }
        // Read back: the server keeps the payment of the two items, and owes nothing more.
        val receipt = server.receipts("50001005").single()
        assertTrue(receipt, receipt.contains("\"amount\":42.5") && receipt.contains("Annual fee") && receipt.contains("Credit Card"))
        assertEquals("[]", fetch("mobile/AccountManagement/PendingPayments?IsAccountCreation=true"))
    }

    /**
     * Job 28: the wizard's last step, the receipt (a tag account's ninth page, after the billing
     * step has read the customer's e-mail from the server): Send with nothing ticked shows its
     * message; the summary ticked is e-mailed by the server to the customer's address; the
     * account's button opens the dashboard.
     */
    @Test
    fun theReceiptStepEmailsTheSummaryAndOpensTheDashboard() {
        val wizard = billingStep() as SignUpActivity
        run.runUntil { wizard.prefsUtil.customerEmailId.isNotEmpty() }
        wizard.goToPage(8)
        val step = run.runUntil { stepOrNull<SignUpReceiptFragment>(it) != null }.let { stepOrNull<SignUpReceiptFragment>(it)!! }
        val page = step.requireView()
        tapView(page, R.id.buttonSendReceiptAndSummary)
        assertEquals(run.app.getString(R.string.select_one_option_to_send), shownMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()

        page.findViewById<CheckBox>(R.id.chSummaryEmailReceipt).performClick()
        tapView(page, R.id.buttonSendReceiptAndSummary)
        run.runUntil { server.sentEmails("50001005").isNotEmpty() }
        assertTrue(server.sentEmails("50001005").single().contains("sam.lee@example.com"))
        run.runUntil { shownMessage() != null }
        run.savePng(File("target/screens/signup_receipt.png"))
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()

        tapView(page, R.id.btnViewAccount)
        run.runUntil { it is HomeActivity }
    }

    /** A seed copy where sam.lee's partial sign-up is a pay-by-plate (type 8) account; logs in and lets the app open its wizard. */
    private fun payByPlateWizard(): SignUpActivity {
        run.close()
        server.stop()
        val seed = File("target/signup-pbp-partial-seed.json")
        val json = JsonParser.parseString(File("stubs/server/data/stubserver/seed.json").readText()).asJsonObject
        json.getAsJsonArray("accounts").map { it.asJsonObject }.first { it["accountID"].asInt == 1005 }
            .apply { addProperty("accountTypeID", 8); addProperty("accountTypeName", "Pay By Plate") }
        seed.writeText(json.toString())
        server = StubServer.start(0, seed.path)
        run = AppRun(server).pointAtServer()
        return partialSignUp()
    }

    private inline fun <reified T : androidx.fragment.app.Fragment> stepOrNull(activity: Activity): T? =
        (activity as? SignUpActivity)?.supportFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull { it.isResumed }

    /** Logs in as the partial sign-up, confirms, and returns the wizard the app opens. */
    private fun partialSignUp(): SignUpActivity {
        val login = run.loginForm()
        login.findViewById<EditText>(R.id.etUsername).setText("sam.lee")
        login.findViewById<EditText>(R.id.etPassword).setText("Partial#1")
        idleFor(2)
        login.findViewById<View>(R.id.btnLogin).performClick()
        run.runUntil { shownMessage() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return run.runUntil { it is SignUpActivity } as SignUpActivity
    }

    /** Logs in as the partial sign-up, lets the app open its wizard, and moves it on to the billing step. */
    private fun billingStep(): Activity {
        val login = run.loginForm()
        login.findViewById<EditText>(R.id.etUsername).setText("sam.lee")
        login.findViewById<EditText>(R.id.etPassword).setText("Partial#1")
        idleFor(2)
        login.findViewById<View>(R.id.btnLogin).performClick()
        run.runUntil { shownMessage() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val wizard = run.runUntil { it is SignUpActivity } as SignUpActivity
        // The billing step is the sixth page of a type-3 account's wizard.
        wizard.goToPage(5)
        run.runUntil { billingFragmentOrNull(it) != null }
        return wizard
    }

    private fun billingFragmentOrNull(activity: Activity): SignUpBillingFragment? =
        (activity as? SignUpActivity)?.supportFragmentManager?.fragments?.filterIsInstance<SignUpBillingFragment>()
            ?.firstOrNull { it.isResumed }

    private fun billingFragment(activity: Activity) = billingFragmentOrNull(activity)!!


    /** Picks [item] from a drop-down's list as a user does: the field cleared shows every choice, then the tap. */
    private fun choose(screen: View, field: Int, item: String) {
        val input = screen.findViewById<MaterialDropDown>(field).findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        input.setText("")
        run.runUntil { input.adapter?.let { a -> (0 until a.count).any { a.getItem(it) == item } } == true }
        val position = (0 until input.adapter.count).first { input.adapter.getItem(it) == item }
        // As a tap on the list's row: the field takes the item's text, then hears of the click.
        input.setText(item)
        input.onItemClickListener.onItemClick(null, input, position, position.toLong())
        idle()
    }

    /** Taps a view, past the rapid-click guard. */
    private fun tapView(screen: View, id: Int) {
        idleFor(2)
        screen.findViewById<View>(id).performClick()
        idle()
    }

    /** What the server serves at [path] to the logged-in app. */
    private fun fetch(path: String): String {
        val token = SecurePrefsModule().let { it.provideEncryptedPrefs(run.app, it.provideMasterKey(run.app)) }.accessToken!!
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", token)
        return connection.inputStream.use { String(it.readBytes()) }
    }

    /** Posts [body] to the server at [path] as the logged-in app. */
    private fun send(path: String, body: String): String {
        val token = SecurePrefsModule().let { it.provideEncryptedPrefs(run.app, it.provideMasterKey(run.app)) }.accessToken!!
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", token)
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.use { String(it.readBytes()) }
    }

    /** The message of the alert dialog on screen, if one is shown. */
    private fun shownMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

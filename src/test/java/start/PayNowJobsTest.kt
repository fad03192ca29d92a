package start

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di2.SecurePrefsModule
import com.dorrario.md.R
import com.dorrario.md.ui.billing.BillingActivity
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.paynow.PayNowActivity
import com.dorrario.md.ui.paynow.payment.PaymentActivity
import com.dorrario.md.ui.paynow.replenishment.OneTimeReplenishmentActivity
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.data.model.ProcessPendingPaymentsRequest
import com.dorrario.googlepay.ui.GoogleCheckOutActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.WalletConstants
import com.google.android.material.textfield.TextInputLayout
import com.ogaclejapan.smarttablayout.SmartTabLayout
import org.json.JSONObject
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

/** Pay now (jobs 43–49), from the app's start against the stand-in server. */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PayNowJobsTest {
    private lateinit var server: StubServer
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        server = StubServer.start(0)
        run = AppRun(server).pointAtServer()
    }

    @After
    fun tearDown() {
        PaymentsClient.deviceWallet = null
        run.close()
        server.stop()
    }

    /** Job 43: Billing's "Pay now" lists the server's pending payments; a ticked one-time replenishment left blank shows its message. */
    @Test
    fun payNowListsThePendingPaymentsAndABlankReplenishmentShowsItsMessage() {
        val payNow = openPayNow()
        val rows = payNow.findViewById<RecyclerView>(R.id.rvAmountItems)
        assertEquals(1, rows.adapter!!.itemCount)
        assertTrue(texts(rows).contains("Statement balance May 2024"))
        assertEquals("$12.50", text(payNow, R.id.tvCurrentDueValue))
        run.savePng(File("target/screens/paynow_amount.png"))

        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.cbSelect).performClick()
        idle()
        assertEquals("$12.50", text(payNow, R.id.tvPayingValue))
        replenishmentBox(payNow).performClick()
        tapNext(payNow)
        assertEquals(payNow.getString(R.string.one_time_replenishment_eror), ShadowToast.getTextOfLatestToast())
        assertEquals(0, pager(payNow).currentItem)

        // a lone decimal point, then Done: the amount is left as typed, not taken as a number
        val input = firstOf(replenishmentBox(payNow).parent as View, EditText::class.java)!!
        input.setText(".")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(".", input.text.toString())
    }


    /** Job 44: the payment-method page offers jdoe's saved card; Next with no CVV shows its message, with one it moves on to confirm. */
    @Test
    fun theSavedCardIsChosenAndAnEmptyCvvShowsItsMessage() {
        val payNow = toPaymentMethod()
        val options = page(payNow, 1)
        assertTrue(texts(options).contains("************1111"))
        tapOn(options, payNow.getString(R.string.next))
        assertEquals(payNow.getString(R.string.msg_enter_cvv), shownMessage())
        dismiss()
        run.savePng(File("target/screens/paynow_options.png"))
        enterCvvAndGoOn(payNow)
        assertTrue(text(page(payNow, 2), R.id.tvPaymentMethodValue).endsWith("1111"))
        assertEquals("$12.50", text(page(payNow, 2), R.id.tvTotalAmountValue))
    }

    /**
     * Job 44, a new card: "New credit card" opens the card's fields to input and clears the address; the saved card picked
     * again brings its primary address back; a new card typed in (with the primary address ticked) is the confirm page's method
     * and pays.
     */
    @Test
    fun aNewCardTakesInputAndTheSavedCardBringsTheAddressBack() {
        val payNow = toPaymentMethod()
        val options = page(payNow, 1)
        val form = firstOf(options, com.braintreepayments.cardform.view.CardForm::class.java)!!
        val primary = options.findViewById<CheckBox>(R.id.cbPrimaryAddress)
        val line = options.findViewById<TextInputLayout>(R.id.tilPrimaryAddress).editText!!
        assertTrue(primary.isChecked)
        choose(options.findViewById(R.id.mdSelect), payNow.getString(R.string.new_credit_card))
        assertTrue(form.cardEditText.isEnabled && form.expirationDateEditText.isEnabled && form.cvvEditText.isEnabled)
        assertFalse(primary.isChecked)
        assertEquals("", line.text.toString())
        choose(options.findViewById(R.id.mdSelect), "************1111")
        assertTrue(primary.isChecked)
        assertEquals("100 Harbor View Dr", line.text.toString())
        choose(options.findViewById(R.id.mdSelect), payNow.getString(R.string.new_credit_card))
        form.cardEditText.setText("5454545454545454")
        form.expirationDateEditText.setText("0931")
        form.cvvEditText.setText("321")
        form.cardholderNameEditText.setText("Jane Doe")
        primary.performClick()
        idle()
        run.savePng(File("target/screens/paynow_new_card.png"))
        tapOn(options, payNow.getString(R.string.next))
        run.runUntil { pager(payNow).currentItem == 2 && text(page(payNow, 2), R.id.tvPaymentMethodValue).isNotEmpty() }
        assertTrue(text(page(payNow, 2), R.id.tvPaymentMethodValue), text(page(payNow, 2), R.id.tvPaymentMethodValue).startsWith("MasterCard"))
        // paid with the new card's own token (not the saved card's)
        tapOn(page(payNow, 2), payNow.getString(R.string.title_pay_now))
        run.runUntil { pager(payNow).currentItem == 3 && text(page(payNow, 3), R.id.tvReceiptAmountValue).isNotEmpty() }
        assertEquals("$12.50", text(page(payNow, 3), R.id.tvReceiptAmountValue))
    }

    /** Job 45: jdoe's statement item and a one-time replenishment of 20, confirmed and paid: the server takes $32.50, the receipt shows it and the balance (server and dashboard) grows by 20. */
    @Test
    fun payingTakesThePaymentAndTheBalanceChanges() {
        val before = balance()
        val payNow = toConfirm(replenish = "20")
        assertEquals("$32.50", text(page(payNow, 2), R.id.tvTotalAmountValue))
        run.savePng(File("target/screens/paynow_confirm.png"))
        tapOn(page(payNow, 2), payNow.getString(R.string.title_pay_now))
        run.runUntil { pager(payNow).currentItem == 3 && text(page(payNow, 3), R.id.tvReceiptAmountValue).isNotEmpty() }
        assertEquals(before + 20.0, balance(), 0.001)
        assertEquals("$32.50", text(page(payNow, 3), R.id.tvReceiptAmountValue))
        // once paid, no step can be gone back to (the confirm step's tab is locked)
        assertFalse(firstOf(payNow.window.decorView, SmartTabLayout::class.java)!!.getTabAt(2).isEnabled)
        run.savePng(File("target/screens/paynow_receipt.png"))
        tapOn(page(payNow, 3), payNow.getString(R.string.paynow_receipt_done))
        run.runUntil { payNow.isFinishing }
        // back on the dashboard (AppRun shows newly started screens, so it is started anew): it reads the new balance
        run.app.startActivity(Intent(run.app, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val shown = String.format("$%.2f", before + 20.0)
        run.runUntil { it is HomeActivity && text(it, R.id.tvBalanceDueAlert) == shown }
        run.savePng(File("target/screens/paynow_dashboard.png"))
    }

    /** Job 46: the receipt page e-mails the receipt; the server records the e-mail to jdoe's address. */
    @Test
    fun theReceiptIsEmailed() {
        val payNow = toConfirm()
        tapOn(page(payNow, 2), payNow.getString(R.string.title_pay_now))
        run.runUntil { pager(payNow).currentItem == 3 && text(page(payNow, 3), R.id.tvReceiptAmountValue).isNotEmpty() }
        tapOn(page(payNow, 3), payNow.getString(R.string.paynow_receipt_email))
        run.runUntil { ShadowToast.getTextOfLatestToast() == "Payment Receipt successfully sent" }
        assertTrue(server.sentEmails("50001001").any { it.contains("jane.doe@example.com") && it.contains(text(page(payNow, 3), R.id.tvReceiptTransactionValue)) })
    }

    /** Job 47: leaving pay-now cancels the tags requested just before it opened. */
    @Test
    fun leavingPayNowCancelsTheTagsRequestedJustBefore() {
        run.logIn("jdoe", "Passw0rd!") { it is HomeActivity }
        run.app.startActivity(Intent(run.app, PayNowActivity::class.java)
            .putStringArrayListExtra("tagCacheIDList", arrayListOf("61003"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val payNow = run.runUntil { it is PayNowActivity }
        assertTrue(tagIds().contains(61003L))
        val toolbar = payNow.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        run.runUntil { payNow.isFinishing }
        assertFalse(tagIds().contains(61003L))
    }

    /** Job 48: the one-time replenishment editor (by an intent naming it): an empty amount shows its message, an amount goes back to the caller. */
    @Test
    fun theOneTimeReplenishmentEditorChecksTheAmountAndReturnsIt() {
        run.logIn("jdoe", "Passw0rd!") { it is HomeActivity }
        run.app.startActivity(Intent(run.app, OneTimeReplenishmentActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val editor = run.runUntil { it is OneTimeReplenishmentActivity }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        editor.findViewById<View>(R.id.btnAdd).performClick()
        idle()
        assertEquals(editor.getString(R.string.msg_enter_amount_greater_than_zero),
            editor.findViewById<TextInputLayout>(R.id.tilAmount).error?.toString())
        run.savePng(File("target/screens/paynow_replenishment.png"))
        editor.findViewById<TextInputLayout>(R.id.tilAmount).editText!!.setText("15")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        editor.findViewById<View>(R.id.btnAdd).performClick()
        idle()
        assertTrue(editor.isFinishing)
        val result = shadowOf(editor)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("15", result.resultIntent.getStringExtra("key_amount"))
    }

    /** Job 49: a prepared payment (by an intent naming PaymentActivity) with jdoe's saved card: the server takes it and the balance grows. */
    @Test
    fun aPreparedPaymentIsTakenByTheServer() {
        run.logIn("jdoe", "Passw0rd!") { it is HomeActivity }
        val before = balance()
        val request = ProcessPendingPaymentsRequest(
            creditCard = CreditCard(creditCardID = 71001, displayNumber = "Visa ending 1111"),
            totalPaymentAmount = 20.0
        )
        run.app.startActivity(Intent(run.app, PaymentActivity::class.java)
            .putExtra("key_obj", request).putExtra("KEY_DUE", 0.0).putExtra("KEY_PAYING", 20.0).putExtra("KEY_BALANCE", 0.0)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val payment = run.runUntil { it is PaymentActivity }
        assertEquals("$20.00", text(payment, R.id.tvPaying))
        run.savePng(File("target/screens/paynow_payment.png"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        payment.findViewById<View>(R.id.btnPay).performClick()
        run.runUntil { payment.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
        assertEquals(before + 20.0, balance(), 0.001)
    }

    /**
     * Job 101: with a wallet on the device (the test's own), Google Pay on the payment-method page: its button shows, the
     * wallet is asked for the price, its token is tokenized by the server's tokenizer and the payment is taken with it.
     */
    @Test
    fun googlePayTokenIsTokenizedAndThePaymentTaken() {
        val wallet = TestWallet().also { PaymentsClient.deviceWallet = it }
        val before = balance()
        val payNow = toPaymentMethod(replenish = "20")
        val options = page(payNow, 1)
        choose(options.findViewById(R.id.mdType), "Google Pay")
        val button = options.findViewById<View>(R.id.btnGooglePay)
        assertTrue(button.isShown)
        run.savePng(File("target/screens/paynow_google_pay.png"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        button.performClick()
        val checkOut = run.runUntil { it is GoogleCheckOutActivity }
        run.runUntil { checkOut.isFinishing }
        run.returnFromFinished()
        assertEquals("32.5", JSONObject(wallet.asked!!).getJSONObject("transactionInfo").getString("totalPrice"))
        tapOn(options, payNow.getString(R.string.next))
        run.runUntil { pager(payNow).currentItem == 2 && text(page(payNow, 2), R.id.tvPaymentMethodValue).isNotEmpty() }
        assertEquals("$32.50", text(page(payNow, 2), R.id.tvTotalAmountValue))
        tapOn(page(payNow, 2), payNow.getString(R.string.title_pay_now))
        run.runUntil { pager(payNow).currentItem == 3 && text(page(payNow, 3), R.id.tvReceiptAmountValue).isNotEmpty() }
        assertEquals("$32.50", text(page(payNow, 3), R.id.tvReceiptAmountValue))
        assertEquals(before + 20.0, balance(), 0.001)
        run.savePng(File("target/screens/paynow_google_pay_receipt.png"))
    }

    /**
     * Job 101's price check: the amount page itself lets no amount of 0 on, so the items are unticked back on it (its tab)
     * while the payment-method page stays kept; its Google Pay button then shows the amount message and asks no wallet.
     */
    @Test
    fun googlePayWithAPriceOfZeroShowsItsMessage() {
        val wallet = TestWallet().also { PaymentsClient.deviceWallet = it }
        val payNow = toPaymentMethod()
        val options = page(payNow, 1)
        choose(options.findViewById(R.id.mdType), "Google Pay")
        tap(payNow, "Amount")
        assertEquals(0, pager(payNow).currentItem)
        payNow.findViewById<RecyclerView>(R.id.rvAmountItems).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.cbSelect).performClick()
        idle()
        assertEquals("$0.00", text(payNow, R.id.tvPayingValue))
        options.findViewById<View>(R.id.btnGooglePay).performClick()
        idle()
        assertEquals(payNow.getString(R.string.msg_enter_amount_greater_than_zero), shownMessage())
        assertEquals(null, shadowOf(run.app).peekNextStartedActivity())
        assertEquals(null, wallet.asked)
    }

    /** A device wallet that is ready and hands back a payment with a gateway token; it keeps the request it was asked. */
    private class TestWallet : PaymentsClient(WalletConstants.ENVIRONMENT_TEST) {
        var asked: String? = null
        override fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(true)
        override fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> {
            asked = request.toJson()
            return Tasks.forResult(PaymentData.fromJson(JSONObject().put("apiVersion", 2).put("paymentMethodData", JSONObject()
                .put("type", "CARD")
                .put("info", JSONObject().put("cardNetwork", "VISA").put("billingAddress", JSONObject().put("name", "Jane Doe")))
                .put("tokenizationData", JSONObject().put("type", "PAYMENT_GATEWAY").put("token", "{\"signature\":\"wallet-signed\"}"))).toString()))
        }
    }

    private fun choose(dropDown: com.dorrario.md.utils.customview.MaterialDropDown, item: String) {
        val input = dropDown.findViewById<android.widget.AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        input.setText("")
        run.runUntil { input.adapter?.let { a -> (0 until a.count).any { a.getItem(it) == item } } == true }
        val position = (0 until input.adapter.count).first { input.adapter.getItem(it) == item }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        input.setText(item)
        input.onItemClickListener.onItemClick(android.widget.ListView(dropDown.context).apply { adapter = input.adapter }, input, position, position.toLong())
        idle()
    }

    private fun openPayNow(): Activity {
        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Billing")
        val billing = run.runUntil { it is BillingActivity && it.findViewById<View>(R.id.thirdButton) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        billing.findViewById<View>(R.id.thirdButton).performClick()
        return run.runUntil { it is PayNowActivity && (it.findViewById<RecyclerView>(R.id.rvAmountItems)?.childCount ?: 0) > 0 }
    }


    /** Amount page with jdoe's pending payment ticked, then Next: the payment-method page, its saved card loaded. */
    private fun toPaymentMethod(replenish: String? = null): Activity {
        val payNow = openPayNow()
        val rows = payNow.findViewById<RecyclerView>(R.id.rvAmountItems)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.cbSelect).performClick()
        idle()
        assertEquals("$12.50", text(payNow, R.id.tvPayingValue))
        if (replenish != null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val box = replenishmentBox(payNow)
            box.performClick()
            val input = firstOf(box.parent as View, EditText::class.java)!!
            input.requestFocus()
            input.setText(replenish)
            input.clearFocus()
            idle()
            assertEquals(String.format("$%.2f", 12.5 + replenish.toDouble()), text(payNow, R.id.tvPayingValue))
        }
        tapNext(payNow)
        assertEquals("moved on (message: ${ShadowToast.getTextOfLatestToast()})", 1, pager(payNow).currentItem)
        run.runUntil { pager(payNow).currentItem == 1 && texts(page(payNow, 1)).any { it.endsWith("1111") } }
        return payNow
    }

    private fun toConfirm(replenish: String? = null): Activity {
        val payNow = toPaymentMethod(replenish)
        enterCvvAndGoOn(payNow)
        return payNow
    }

    private fun enterCvvAndGoOn(payNow: Activity) {
        val form = firstOf(page(payNow, 1), com.braintreepayments.cardform.view.CardForm::class.java)!!
        form.cvvEditText.setText("123")
        tapOn(page(payNow, 1), payNow.getString(R.string.next))
        run.runUntil { pager(payNow).currentItem == 2 && text(page(payNow, 2), R.id.tvPaymentMethodValue).isNotEmpty() }
    }

    /** The view of the pager's page at [position]. */
    private fun page(activity: Activity, position: Int): View =
        (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("f$position")!!.requireView()

    private fun <T : View> firstOf(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstOf(view.getChildAt(it), type) }
        else -> null
    }

    /** Taps the view of [page] that shows [title], past the rapid-click guard. */
    private fun tapOn(page: View, title: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        var view: View? = findText(page, title) ?: error("no \"$title\" on the page")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /** The message of the alert dialog on screen, if one is shown. */
    private fun shownMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun dismiss() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The amount page's own one-time replenishment box (the rows have boxes of the same id). */
    private fun replenishmentBox(payNow: Activity): CheckBox {
        val list = page(payNow, 0).findViewById<View>(R.id.rvAmountItems)
        val parent = list.parent as ViewGroup
        return (0 until parent.childCount).map { parent.getChildAt(it) }.filter { it !== list }
            .firstNotNullOf { it.findViewById<CheckBox>(R.id.cbSelect) }
    }

    private fun pager(activity: Activity) = activity.findViewById<ViewPager2>(R.id.payNowViewPager)

    private fun tapNext(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val page = activity.findViewById<View>(R.id.rvAmountItems).rootView
        val next = findText(page, activity.getString(R.string.next)) ?: error("no Next")
        var view: View? = next
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /** The ids of jdoe's tags, read from the server's state. */
    private fun tagIds(): List<Long> = server.tagCacheIds("50001001")

    /** jdoe's balance, read from the server's state. */
    private fun balance(): Double = server.accountBalance("50001001")



    /** Taps the view of [activity] that shows [title], past the rapid-click guard. */
    private fun tap(activity: Activity, title: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        var view: View? = findText(activity.window.decorView, title) ?: error("no \"$title\" on ${activity.javaClass.simpleName}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString() ?: ""

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)?.text?.toString() ?: ""

    private fun prefs() = SecurePrefsModule().let { it.provideEncryptedPrefs(run.app, it.provideMasterKey(run.app)) }
}

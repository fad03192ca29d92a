/*
 * Drives the billing screens end to end in Robolectric. Each test starts a fresh StubServer,
 * points an AppRun at it, logs in, opens billing from the dashboard and then acts on the real
 * views. Results are checked twice: through the server's own records (billingMethods, payOrder,
 * preferredBillingTypeId, profileList), and by reopening the billing screen to read them back.
 * Private helpers wrap the gestures: tap, methodRow and choose advance the main looper two seconds
 * before a click to get past the app's rapid-click guard, pickDate works date pickers, and
 * shownMessage and dismissMessage read and answer the latest alert dialog. openBilling (or an
 * assignment of home) must come before openBillingAgain.
 */
package start

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrario.md.R
import androidx.appcompat.app.AlertDialog
import com.braintreepayments.cardform.view.CardForm
import com.dorrario.md.ui.billing.BillingActivity
import com.dorrario.md.ui.billing.BillingActivity2
import com.dorrario.md.ui.billing.addmethod.BillingAddInfoActivity
import com.dorrario.md.utils.customview.AddPaymentMethodDialog
import com.dorrario.md.utils.customview.MaterialDropDown
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.home.HomePbpActivity
import com.dorrario.md.ui.components.BankComponent
import app.databinding.EditFormBinding
import app.di2.SecurePrefsModule
import java.net.HttpURLConnection
import java.net.URL
import com.dorrario.md.ui.login.LoginActivity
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

/** Billing methods and tokenizing (jobs 50–58, 100, 101), from the app's start against the stand-in server. */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class BillingJobsTest {
    /**
     * Started on port 0, so every test gets its own free port and its own fresh server-side data.
     */
    private lateinit var server: StubServer
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        server = StubServer.start(0)
        // pointAtServer returns the AppRun itself, so construction and pointing happen in one
        // expression before any test launches the app.
        run = AppRun(server).pointAtServer()
    }

    @After
    fun tearDown() {
        // The app run is closed before the server stops, so nothing in the app is still calling a
        // server that is already gone.
        run.close()
        server.stop()
    }

    @Test
    fun job50TheBillingScreenShowsMethodsReplenishmentAndActivityFromTheServer() {
        val billing = openBilling()
        // The rows can appear before the account summary, so the wait is on the due amount, which
        // is the last thing asserted here.
        run.runUntil { text(it, R.id.dueText).isNotEmpty() }
        idle()
        run.savePng(File("target/screens/billing_methods.png"))
        val rows = billing.findViewById<RecyclerView>(R.id.noticeRecycler)
        // The server starts with two methods for this account, a card ending in 1111 and a bank
        // account ending in 6789, which the other tests rely on.
        assertEquals(2, rows.adapter!!.itemCount)
        assertTrue(texts(rows).any { it.endsWith("1111") })
        assertEquals("$35.00", text(billing, R.id.dueText))
        assertEquals("$10.00", text(billing, R.id.valueText))
        assertEquals("Prepaid", text(billing, R.id.footerText))
    }

    @Test
    fun job57PaymentActivityBetweenTwoDatesAndItsReceiptPdf() {
        val billing = openBilling()
        // A missing start date shows its message and asks nothing.
        billing.findViewById<EditText>(R.id.dateEditText).setText("")
        billing.findViewById<View>(R.id.submitButton).performClick()
        idle()
        // The empty start date is reported as the EditText's own error, not in a dialog, and the
        // check happens before any request is made.
        assertEquals(run.app.getString(R.string.error_empty_field), billing.findViewById<EditText>(R.id.dateEditText).error?.toString())
        // The end date goes into the field whose id is amountEditText; pickDate takes a one-based
        // month.
        pickDate(billing, R.id.dateEditText, 2024, 5, 1)
        pickDate(billing, R.id.amountEditText, 2024, 5, 31)
        billing.findViewById<View>(R.id.submitButton).performClick()
        val list = billing.findViewById<RecyclerView>(R.id.rvPaymentActivity)
        // The list fills only after the server answers the date-range query, so the wait is on its
        // adapter rather than on the click.
        run.runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        idle()
        // Asks the scrolling ancestors to show a 2000-pixel-tall area starting at dateText, so the
        // rows below it are on screen in the saved image.
        billing.findViewById<View>(R.id.dateText).requestRectangleOnScreen(android.graphics.Rect(0, 0, 1, 2000), true)
        idle()
        run.savePng(File("target/screens/billing_activity.png"))
        assertTrue(texts(list).any { it.contains("35.00") })

        // The row opened, its PDF: the receipt the server makes is enqueued with the access token and saved as a PDF.
        list.getChildAt(0).findViewById<View>(R.id.layoutMain).performClick()
        idle()
        // The expanded row shows its print button; two seconds of looper time let the print click
        // past the rapid-click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        list.getChildAt(0).findViewById<View>(R.id.btnPrint).performClick()
        // The print click enqueues exactly one DownloadManager request; the wait ends once the
        // shadow counts it.
        run.runUntil { downloads().requestCount == 1 }
        // The app reports the download in an alert dialog, which shownMessage reads, not in a
        // toast.
        assertEquals(run.app.getString(R.string.downloading), shownMessage())
        // Scans request ids downward from 100000 and takes the first one the shadow knows, so the
        // enqueued id must not exceed that bound.
        val request = shadowOf((100_000L downTo 0L).firstNotNullOf { downloads().getRequest(it) })
        // The token is read from the same encrypted preferences SecurePrefsModule builds, so it
        // can be compared with the header the app sent.
        val token = SecurePrefsModule().let { it.provideEncryptedPrefs(run.app, it.provideMasterKey(run.app)) }.accessToken!!
        assertTrue(request.uri.toString().endsWith("/mobile/AccountManagement/PaymentReceipt/91001"))
        assertTrue(request.requestHeaders.any { it.first == "Authorization" && it.second == token })
        assertTrue(request.destination.toString().endsWith(".pdf"))
        // Fetches the receipt URL directly with the same Authorization header, to check what the
        // server actually returns for it.
        val pdf = (URL(request.uri.toString()).openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", token)
            // ISO_8859_1 maps every byte to one char, so binary PDF bytes survive as a String for
            // the startsWith and contains checks.
            inputStream.use { String(it.readBytes(), Charsets.ISO_8859_1) }
        }
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Amount: \$35.00") && pdf.contains("Authorization: A10023"))
    }

    @Test
    fun job52MakingTheBankAccountPrimaryReordersItOnTheServer() {
        val billing = openBilling()
        run.runUntil { text(it, R.id.dueText).isNotEmpty() }
        // The bank account's pay order, "2", set to "1": the server swaps it with the card's.
        choose(methodRow(billing, "6789").findViewById(R.id.ddPayOrder), "1")
        // The dropdown only sends a request; the wait is on the server's stored order for the
        // account, which must become bank first, card second.
        run.runUntil { server.payOrder("50001001") == listOf("ACH", "Credit Card") }
        // Read back: the billing screen opened again lists the bank account first, with order 1.
        val rows = openBillingAgain().findViewById<RecyclerView>(R.id.noticeRecycler)
        // Only laid-out children are checked, and the first child's texts must end in 6789, so the
        // new order is the one drawn, not just the adapter data.
        run.runUntil { rows.childCount == 2 && texts(rows.getChildAt(0)).any { it.endsWith("6789") } }
        idle()
        run.savePng(File("target/screens/billing_reordered.png"))
        val first = rows.getChildAt(0)
        // MaterialDropDown wraps an AutoCompleteTextView with id customAutoCompleteTextView, whose
        // text is the chosen pay order.
        assertEquals("1", first.findViewById<MaterialDropDown>(R.id.ddPayOrder).findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView).text.toString())
    }

    @Test
    fun job54AddABankAccountFromTheChooserIsTokenizedSavedAndListed() {
        val billing = openBilling()
        // The add screen counts as ready once the account-type dropdown has items, that is, once
        // the server's data has reached the form.
        val add = addFromChooser(billing, R.id.btnBank) { (it.findViewById<MaterialDropDown>(R.id.mdAccountType)?.adapter?.count ?: 0) > 0 }
        // An empty form shows its message and asks nothing.
        add.findViewById<View>(R.id.btnSave).performClick()
        idle()
        assertEquals(run.app.getString(R.string.msg_fill_all_information), shownMessage())
        dismissMessage()
        // BankComponent exposes a general binding; for this form it is an EditFormBinding, and the
        // cast fails otherwise.
        val bank = add.findViewById<BankComponent>(R.id.bankComponent).binding as EditFormBinding
        bank.edtBankName.setText("Severn Savings")
        choose(bank.mdAccountType, "Savings")
        bank.edtRoutingNumber.setText("052000113")
        bank.edtAccountNumber.setText("000123454321")
        bank.edtPayeeName.setText("Jane Doe")
        idle()
        run.savePng(File("target/screens/billing_add_bank.png"))
        add.findViewById<View>(R.id.btnSave).performClick()
        // Saving goes through tokenizing and the server call; finishing the add screen marks the
        // end of that chain.
        run.runUntil(done = { add.isFinishing })
        // Read back: the server keeps the bank account by its ACH token (not its number), and lists it.
        val stored = server.billingMethods("50001001")
        // Stored entries read as the payee name, a space and so on, ending in the last four
        // digits; the full account number must not appear in any of them.
        assertTrue(stored.any { it.startsWith("Jane Doe ") && it.endsWith("4321") && !it.contains("000123454321") })
        val rows = openBillingAgain().findViewById<RecyclerView>(R.id.noticeRecycler)
        // Three rows means the original two plus the new bank account.
        assertEquals(3, rows.adapter!!.itemCount)
        // The list of texts is passed as the failure message, so a failing run shows what the rows
        // actually said.
        assertTrue(texts(rows).toString(), texts(rows).contains("Savings ending in 4321"))
    }

    @Test
    fun job55EditABankAccountsNamesSavesThemOnTheServer() {
        val billing = openBilling()
        methodRow(billing, "6789").findViewById<View>(R.id.btnEdit).performClick()
        // The edit screen loads the bank account asynchronously; a non-empty nickname field marks
        // the load as done.
        val edit = run.runUntil { it is BillingAddInfoActivity && ((it.findViewById<BankComponent>(R.id.bankComponent)?.binding as? EditFormBinding)?.edtNickname?.text?.isNotEmpty() ?: false) }
        idle()
        val bank = edit.findViewById<BankComponent>(R.id.bankComponent).binding as EditFormBinding
        bank.edtNickname.setText("Toll checking")
        bank.edtPayeeName.setText("Jane Q Doe")
        idle()
        run.savePng(File("target/screens/billing_edit_bank.png"))
        edit.findViewById<View>(R.id.btnSave).performClick()
        run.runUntil(done = { edit.isFinishing })
        // A null message means no alert dialog was showing after the save, so no validation or
        // server error was reported.
        assertEquals(null, shownMessage())
        // The check reads the raw bank-account entries of the server profile as JSON text and
        // looks for the new nickName next to the stored account's identifier.
        assertTrue(server.profileList("50001001", "bankAccounts").any { it.contains("\"nickName\":\"Toll checking\"") && it.contains("9036000000072001") })
        val again = openBillingAgain()
        assertTrue(texts(again.findViewById(R.id.noticeRecycler)).contains("Checking ending in 6789"))
        // The holder name the form saved is read back as it was typed (the form writes it as both names).
        methodRow(again, "6789").findViewById<View>(R.id.btnEdit).performClick()
        // The earlier edit screen may still be around while finishing; the identity check makes
        // sure the wait returns the newly opened one.
        val reopened = run.runUntil { it is BillingAddInfoActivity && it !== edit && ((it.findViewById<BankComponent>(R.id.bankComponent)?.binding as? EditFormBinding)?.edtNickname?.text?.isNotEmpty() ?: false) }
        assertEquals("Jane Q Doe", (reopened.findViewById<BankComponent>(R.id.bankComponent).binding as EditFormBinding).edtPayeeName.text.toString())
    }

    @Test
    fun job100ACardNumberThatFailsTheLuhnCheckIsRefusedBeforeTheServer() {
        val billing = openBilling()
        val add = addFromChooser(billing, R.id.btnCredit) { (it.findViewById<MaterialDropDown>(R.id.mdCreditCardType)?.adapter?.count ?: 0) > 0 }
        val form = add.findViewById<CardForm>(R.id.card_form)
        // The number differs from the accepted 4111111111111111 only in its last digit. In the
        // Luhn sum, the doubled digits give 8 plus seven times 2, which is 22, and the rest give 7
        // plus 2, which is 9, so the total is 31. That is not a multiple of 10, so the number
        // fails.
        form.cardEditText.setText("4111111111111112")
        form.expirationDateEditText.setText("1230")
        form.cvvEditText.setText("123")
        form.cardholderNameEditText.setText("Jane Doe")
        idle()
        add.findViewById<View>(R.id.btnSave).performClick()
        idle()
        assertEquals(run.app.getString(R.string.msg_fill_all_information), shownMessage())
        // CardForm marks the number field itself as in error, as well as the app showing its
        // generic message.
        assertTrue(form.cardEditText.isError)
        dismissMessage()
        // Runs two seconds of pending work so that any delayed save would have run before the
        // checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(!add.isFinishing)
        // Still two methods means no request to add the card reached the server.
        assertEquals(2, server.billingMethods("50001001").size)
    }

    @Test
    fun job58ThePayByPlateBillingScreensAndTheirAddMenus() {
        // Sets the home field so that openBillingAgain and the BillingActivity2 intent below have
        // a dashboard to start from.
        home = run.logIn("plate.driver", "Plate#2024") { it is HomePbpActivity }
        // The dashboard's billing card: the payment methods only, no recharge settings, "Add new card".
        tap(home, "Billing")
        val billing = run.runUntil { it is BillingActivity && (it.findViewById<RecyclerView>(R.id.noticeRecycler)?.adapter?.itemCount ?: 0) > 0 }
        idle()
        // For this account the standard add button is hidden; the pay-by-plate add button replaces
        // it.
        assertTrue(!billing.findViewById<View>(R.id.btnAddNewPaymentMethod).isShown)
        // The looper is advanced before the click so it gets past the rapid-click guard.
        billing.findViewById<View>(R.id.btnAddNewPaymentMethodPbp).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }.performClick()
        // The pay-by-plate type's card types and the driver's address come from the server; a typed number picks its type.
        val card = run.runUntil { it is BillingAddInfoActivity && (it.findViewById<View>(R.id.card_form)?.isShown ?: false) &&
            (it.findViewById<MaterialDropDown>(R.id.mdCreditCardType)?.adapter?.count ?: 0) > 0 }
        idle()
        card.findViewById<CardForm>(R.id.card_form).cardEditText.setText("6011000990139424")
        idle()
        // The brand is picked from the typed number's prefix, among the card types the server
        // sent.
        assertEquals("Discover", card.findViewById<MaterialDropDown>(R.id.mdCreditCardType).text)
        // The add screen is finished by hand, since nothing is saved in this step.
        card.finish()
        idle()

        // BillingActivity2 (nothing opens it; an intent naming it): the same methods under a floating action menu.
        home.startActivity(android.content.Intent(home, BillingActivity2::class.java))
        val pbp = run.runUntil { it is BillingActivity2 && (it.findViewById<RecyclerView>(R.id.noticeRecycler)?.adapter?.itemCount ?: 0) > 0 }
        assertTrue(texts(pbp.findViewById(R.id.noticeRecycler)).any { it.endsWith("4410") })
        val menu = pbp.findViewById<com.getbase.floatingactionbutton.FloatingActionsMenu>(R.id.fabBillingAction)
        // The overlay is the second child of the billing container's parent; it stays hidden until
        // the floating menu expands.
        val overlay = (pbp.findViewById<ViewGroup>(R.id.container_billing).parent as ViewGroup).getChildAt(1)
        assertTrue(!overlay.isShown)
        menu.expand()
        idle()
        assertTrue(overlay.isShown)
        run.savePng(File("target/screens/billing_pbp_menu.png"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        pbp.findViewById<View>(R.id.fabAddBank).performClick()
        val add = run.runUntil { it is BillingAddInfoActivity && (it.findViewById<View>(R.id.bankComponent)?.isShown ?: false) }
        // Choosing an action collapses the menu and hides the overlay again.
        assertTrue(!menu.isExpanded && !overlay.isShown)
        add.finish()
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        menu.expand()
        pbp.findViewById<View>(R.id.fabAddCreditCard).performClick()
        // The earlier, finished add screen is skipped by the isFinishing check, so only a fresh
        // card form satisfies the wait.
        run.runUntil { it is BillingAddInfoActivity && !it.isFinishing && (it.findViewById<View>(R.id.card_form)?.isShown ?: false) }
    }

    /** "Add new payment method", then the chooser's [button]; the add screen once its form has what the server sends ([ready]). */
    private fun addFromChooser(billing: Activity, button: Int, ready: (Activity) -> Boolean): Activity {
        // Two seconds of looper time let the add button past the rapid-click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        billing.findViewById<View>(R.id.btnAddNewPaymentMethod).performClick()
        idle()
        // The chooser is a dialog fragment tagged with its class's simple name; the cast throws if
        // it was not shown.
        val chooser = (billing as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentByTag(AddPaymentMethodDialog::class.java.simpleName) as AddPaymentMethodDialog
        chooser.requireView().findViewById<View>(button).performClick()
        // The [ready] check runs against whichever activity is tested, so it must tolerate missing
        // views by using null-safe lookups.
        val add = run.runUntil { it is BillingAddInfoActivity && ready(it) }
        idle()
        return add
    }

    /** The payment-method row whose number ends in [last4], past the rapid-click guard. */
    private fun methodRow(billing: Activity, last4: String): View {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val rows = billing.findViewById<RecyclerView>(R.id.noticeRecycler)
        // Only rows that are laid out are searched, in adapter order; first throws if no row's
        // text ends in [last4].
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> texts(row).any { it.endsWith(last4) } }
    }

    /**
     * This is Robolectric's shadow of the system DownloadManager, which records each enqueued
     * request for inspection.
     */
    private fun downloads() = shadowOf(run.app.getSystemService(android.app.DownloadManager::class.java))

    @Test
    fun job51ChangeTheReplenishmentTypeIsSavedOnTheServer() {
        val billing = openBilling()
        val type = billing.findViewById<MaterialDropDown>(R.id.stateDropDown).findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        // Waits until the server's initial choice, automatic card recharge, has been loaded into
        // the dropdown, so the change below is a real change.
        run.runUntil { type.text.toString() == run.app.getString(R.string.automatic_recharge_cc) }
        choose(billing, R.id.stateDropDown, run.app.getString(R.string.no_automatic_recharge))
        // The server stores the choice as a type id; the wait ends when the account's stored id
        // becomes 3.
        run.runUntil { server.preferredBillingTypeId("50001001") == 3L }
        // Read back: the screen opened again shows the server's stored choice.
        val again = openBillingAgain()
        run.runUntil { text(it, R.id.dueText).isNotEmpty() }
        idle()
        run.savePng(File("target/screens/billing_replenishment.png"))
        assertEquals(run.app.getString(R.string.no_automatic_recharge),
            again.findViewById<MaterialDropDown>(R.id.stateDropDown).findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView).text.toString())
    }

    @Test
    fun job53AddACardFromTheChooserIsTokenizedSavedAndListed() {
        val billing = openBilling()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        billing.findViewById<View>(R.id.btnAddNewPaymentMethod).performClick()
        idle()
        val chooser = (billing as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentByTag(AddPaymentMethodDialog::class.java.simpleName) as AddPaymentMethodDialog
        // The chooser lives in its own dialog window, so its decorView is drawn directly instead
        // of the activity's screen.
        savePng(File("target/screens/billing_add_chooser.png"), chooser.dialog!!.window!!.decorView)
        chooser.requireView().findViewById<View>(R.id.btnCredit).performClick()
        // The card types come from the server; the number field picks one of them as it is typed.
        val add = run.runUntil { it is BillingAddInfoActivity && (it.findViewById<View>(R.id.card_form)?.isShown ?: false) &&
            (it.findViewById<MaterialDropDown>(R.id.mdCreditCardType)?.adapter?.count ?: 0) > 0 }
        idle()
        // An empty form shows its message and asks nothing.
        add.findViewById<View>(R.id.btnSave).performClick()
        idle()
        assertEquals(run.app.getString(R.string.msg_fill_all_information), shownMessage())
        dismissMessage()
        val form = add.findViewById<CardForm>(R.id.card_form)
        form.cardEditText.setText("4111111111111111")
        form.expirationDateEditText.setText("1230")
        form.cvvEditText.setText("123")
        form.cardholderNameEditText.setText("Jane Doe")
        idle()
        run.savePng(File("target/screens/billing_add_card.png"))
        add.findViewById<View>(R.id.btnSave).performClick()
        // Finishing the add screen marks the end of tokenizing and saving.
        run.runUntil(done = { add.isFinishing })
        // Read back: the billing screen opened again lists the card the server saved, by its token.
        val stored = server.billingMethods("50001001")
        // The cardholder name leads the stored entry and only the last four digits remain; the
        // full number must not be stored.
        assertTrue(stored.any { it.startsWith("Jane Doe ") && it.endsWith("1111") && !it.contains("4111111111111111") })
        // Three rows means the original two plus the new card.
        assertEquals(3, openBillingAgain().findViewById<RecyclerView>(R.id.noticeRecycler).adapter!!.itemCount)
    }

    @Test
    fun job55EditACardSavesTheNewNameOnTheServer() {
        val billing = openBilling()
        cardRow(billing).findViewById<View>(R.id.btnEdit).performClick()
        // The edit screen is ready once CardForm shows the cardholder name loaded from the server.
        val edit = run.runUntil { it is BillingAddInfoActivity && (it.findViewById<CardForm>(R.id.card_form)?.cardholderName ?: "") == "Jane Doe" }
        idle()
        val form = edit.findViewById<CardForm>(R.id.card_form)
        // An empty name shows the form's message and asks nothing.
        form.cardholderNameEditText.setText("")
        edit.findViewById<View>(R.id.btnSave).performClick()
        idle()
        assertEquals(run.app.getString(R.string.msg_fill_all_information), shownMessage())
        dismissMessage()
        form.cardholderNameEditText.setText("Jane Q Doe")
        idle()
        run.savePng(File("target/screens/billing_edit_card.png"))
        edit.findViewById<View>(R.id.btnSave).performClick()
        run.runUntil(done = { edit.isFinishing })
        // Only the cardholder name is checked; stored entries start with that name followed by a
        // space.
        assertTrue(server.billingMethods("50001001").any { it.startsWith("Jane Q Doe ") })
    }

    @Test
    fun job56DeleteACardAfterTheConfirmationRemovesItOnTheServer() {
        val billing = openBilling()
        run.runUntil { text(it, R.id.dueText).isNotEmpty() }
        cardRow(billing).findViewById<View>(R.id.btnDelete).performClick()
        idle()
        // The delete button asks for confirmation first; dismissMessage presses the positive
        // button, which confirms the deletion.
        assertEquals(run.app.getString(R.string.delete_credit_card), shownMessage())
        dismissMessage()
        val rows = billing.findViewById<RecyclerView>(R.id.noticeRecycler)
        // The list drops from two rows to one once the server has removed the card and the screen
        // has reloaded.
        run.runUntil { rows.adapter!!.itemCount == 1 }
        idle()
        run.savePng(File("target/screens/billing_deleted_card.png"))
        assertTrue(server.billingMethods("50001001").none { it.endsWith("1111") })
        assertTrue(texts(rows).none { it.endsWith("1111") })
    }

    /** Picks [item] from the drop-down as a user does: the field cleared shows every choice, then the tap. */
    private fun choose(screen: Activity, field: Int, item: String) = choose(screen.findViewById<MaterialDropDown>(field), item)

    /**
     * Works only on a MaterialDropDown whose inner AutoCompleteTextView has id
     * customAutoCompleteTextView.
     */
    private fun choose(dropDown: MaterialDropDown, item: String) {
        val input = dropDown.findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        input.setText("")
        // Waits until the adapter lists [item], since the choices may arrive from the server after
        // the screen opens.
        run.runUntil { input.adapter?.let { a -> (0 until a.count).any { a.getItem(it) == item } } == true }
        // The position is taken from the adapter. For example, with the choices "1" and "2",
        // picking "1" gives position 0 and id 0.
        val position = (0 until input.adapter.count).first { input.adapter.getItem(it) == item }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The text is set as a tap would leave it, before the listener runs, for any code that
        // reads the field.
        input.setText(item)
        // Calls the app's item listener directly, with a throwaway ListView that holds the same
        // adapter, so listeners that read the item through parent.adapter get the right one.
        input.onItemClickListener.onItemClick(android.widget.ListView(dropDown.context).apply { adapter = input.adapter }, input, position, position.toLong())
        idle()
    }

    /** The payment-method row of the card ending in 1111, past the rapid-click guard. */
    private fun cardRow(billing: Activity): View = methodRow(billing, "1111")

    private fun openBillingAgain(): Activity {
        tap(home, "Billing")
        // The isFinishing check passes over a billing screen that is closing, so the returned
        // screen is the one freshly opened from home.
        return run.runUntil { it is BillingActivity && !it.isFinishing && (it.findViewById<RecyclerView>(R.id.noticeRecycler)?.adapter?.itemCount ?: 0) > 0 }
    }

    /**
     * Set by openBilling or by job58 itself; openBillingAgain throws if it was never set.
     */
    private lateinit var home: Activity

    private fun openBilling(): Activity {
        // The dashboard is ready once the balance-due alert has text, which requires the account
        // data from the server.
        home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Billing")
        // A billing screen with at least one payment row means the server's method list has
        // arrived.
        return run.runUntil { it is BillingActivity && (it.findViewById<RecyclerView>(R.id.noticeRecycler)?.adapter?.itemCount ?: 0) > 0 }
    }

    /**
     * [month] is one-based; DatePickerDialog counts months from zero, so 5 is passed as 4.
     */
    private fun pickDate(screen: Activity, field: Int, year: Int, month: Int, day: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(field).performClick()
        idle()
        // Clicking the field opens the picker as the newest dialog; the cast fails if the field
        // opened anything else.
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        picker.updateDate(year, month - 1, day)
        // Pressing the positive button, not just updating the date, is what makes the app's date
        // listener write into the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Every text shown under [view]. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }



    /** Taps the view of [activity] that shows [title], past the rapid-click guard. */
    private fun tap(activity: Activity, title: String) {
        // The looper is advanced first, so the click gets past the rapid-click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The lookup goes from the window's decorView, so views outside the content area are found
        // as well; it fails with the activity's name if the title is absent.
        var view: View? = findText(activity.window.decorView, title) ?: error("no \"$title\" on ${activity.javaClass.simpleName}")
        // Titles often sit in a plain TextView inside a clickable card, so the walk climbs parents
        // until one has a click listener.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        // The double-bang throws if no ancestor up to the root has a click listener.
        view!!.performClick()
        idle()
    }

    /**
     * Depth-first, returning the first exact match; only the TextView's own visibility is checked,
     * not its ancestors'.
     */
    private fun findText(view: View, title: String): View? = when {
        view is TextView && view.text.toString() == title && view.visibility == View.VISIBLE -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), title) }
        else -> null
    }

    /** The message of the alert dialog on screen, if one is shown. */
    private fun shownMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Presses the positive button of the newest dialog, which also confirms any question it asked;
     * it throws if that dialog is not an AlertDialog.
     */
    private fun dismissMessage() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Draws [root] (a dialog's window) into a PNG. */
    private fun savePng(file: File, root: View) {
        // Runs pending work first, so the dialog is laid out and has a non-zero size, which
        // createBitmap requires.
        idle()
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        // The PNG quality argument of 100 has no effect, since PNG is lossless; parent folders are
        // created first.
        java.io.FileOutputStream(file).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Returns an empty string when the activity lacks the view, so waits that test other
     * activities simply return false instead of throwing.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString() ?: ""
}

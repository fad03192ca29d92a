package start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoActivity
import com.google.gson.Gson
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.model.TollItem
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.paynow.PayNowActivity
import com.dorrario.md.ui.paytolls.fragments.noticetolldue.TollNoticeDueActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration
import com.dorrario.md.R
import com.braintreepayments.cardform.view.CardForm
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.paytolls.CivilPenaltiesPopUpActivity
import com.dorrario.md.ui.paytolls.PayTollsActivity
import com.dorrario.md.ui.paytolls.TransactionDueActivity
import com.google.android.material.textfield.TextInputLayout
import com.dorrario.md.utils.customview.MaterialDropDown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The pay-tolls jobs, each from the app's start. Pay tolls is a guest flow: its screens
 * are reached from the log-in screen by an intent naming them (nothing in the tree opens them).
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PayTollsJobsTest {
    private lateinit var server: StubServer
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        server = StubServer.start(0)
        run = AppRun(server).pointAtServer()
    }

    @After
    fun tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
        run.close()
        server.stop()
    }

    /** Job 41: the civil-penalty pop-up, as pay tolls opens it (dataValue 0), shows the server's waiver end. */
    @Test
    fun civilPenaltyPopUpShowsTheServersWaiverPeriod() {
        run.loginForm()
        run.app.startActivity(Intent(run.app, CivilPenaltiesPopUpActivity::class.java)
            .putExtra("dataValue", 0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val popUp = run.runUntil {
            it is CivilPenaltiesPopUpActivity && text(it, R.id.textIncludes).contains("Dec 31 2030")
        }
        run.savePng(File("target/screens/civil_penalty_popup.png"))
        assertEquals(popUp.getString(R.string.civil_penalties_header), text(popUp, R.id.textTitle))
        popUp.findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(popUp.isFinishing)
    }

    /**
     * Job 37: a toll's details and images. The pay step's list (PayTollsTransactionsFragment, not yet in the
     * build) opens this screen with the notice's pending payments; the test reads them from the same endpoint
     * and opens the screen with them, as a signed-in user (the images load only with an account id).
     */
    @Test
    fun tollDetailsShowTheTripAndTheServersImages() {
        run.logIn("jdoe", "Passw0rd!") { it is HomeActivity }
        val json = URL(server.baseUrl().trimEnd('/') + "/api/PayTolls/Payment/Pending/T-20240001/21401/0/1/21").readText()
        val pending = ArrayList(Gson().fromJson(json, Array<PendingPaymentModel>::class.java).toList())
        run.app.startActivity(Intent(run.app, TollsDueTransactionInfoActivity::class.java)
            .putExtras(TollsDueTransactionInfoActivity.createExtras(pending)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val info = run.runUntil {
            it is TollsDueTransactionInfoActivity && it.findViewById<ImageView>(R.id.vehicleImage).drawable != null &&
                it.findViewById<ImageView>(R.id.plateImage).drawable != null
        }
        run.savePng(File("target/screens/toll_details.png"))
        val trip = text(info, R.id.transaction_info_trans_name_tv)
        assertTrue(trip, trip.contains("TRANS TIME: 14: 22") && trip.contains("LANE: 3"))
        assertEquals("$8.5", text(info, R.id.transaction_info_price_tv))
        assertEquals("$8.5", text(info, R.id.transaction_info_amount_tv))
        // the notice's second toll fills the second block
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.clCivilPenaltyFee).visibility)
        assertEquals("$6.5", text(info, R.id.transaction_info_price_tv2))
        info.findViewById<View>(R.id.btnTransactionInfoCloseBottom).performClick()
        assertTrue(info.isFinishing)
    }

    /**
     * Job 42: the toll-notice-due list of notice T-20240001 (ZIP 21401, as the notice search stores them): the
     * server's two tolls and their total; appealing the first one (confirmed) files the dispute on the server;
     * tapping the total starts pay now as a pay-tolls payment for the notice's account.
     */
    @Test
    fun tollNoticeDueListAppealsATollAndPaysTheRest() {
        openNoticeTolls(copies = 1)
        val list = run.runUntil {
            it is TollNoticeDueActivity && text(it, R.id.tvTotalDue).isNotEmpty() &&
                (it.findViewById<RecyclerView>(R.id.rvNoticeTolls).childCount == 2)
        }
        run.savePng(File("target/screens/toll_notice_due.png"))
        assertEquals("Total due: $15.00", text(list, R.id.tvTotalDue))
        val rows = list.findViewById<RecyclerView>(R.id.rvNoticeTolls)
        assertEquals("$8.50", rows.getChildAt(0).findViewById<TextView>(R.id.tvAmountNotice).text.toString())
        assertTrue(rows.getChildAt(0).findViewById<TextView>(R.id.tvNoticeTollDueDate).text.contains("04/11/2024"))

        // Appeal the first toll: the confirmation, then the dispute on the server.
        rows.getChildAt(0).findViewById<Spinner>(R.id.spinnerActionNoticeToll).setSelection(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(list.getString(R.string.are_you_sure_you_want_to_appeal), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run.runUntil { server.tollDisputes().isNotEmpty() }
        assertTrue(server.tollDisputes()[0], server.tollDisputes()[0].contains("\"plateNumber\":\"8GHJ123\""))
        assertTrue(!rows.getChildAt(0).findViewById<Spinner>(R.id.spinnerActionNoticeToll).isEnabled)

        // Pay: the total opens pay now, for the notice's account (1004), as a pay-tolls payment: it lists the account's
        // unpaid notices, this notice's tolls and the account's other notice.
        list.findViewById<View>(R.id.frameLayoutTotalDue).performClick()
        assertTrue(list.isFinishing)
        val payNow = run.runUntil { it is PayNowActivity && (it.findViewById<RecyclerView>(R.id.rvAmountItems)?.childCount ?: 0) > 0 }
        assertTrue((list as BaseActivity<*, *>).prefsUtil.isFromPayTolls)
        assertEquals(1004, list.prefsUtil.accountId)
        assertEquals(null, shownMessage())
        val payRows = texts(payNow.findViewById(R.id.rvAmountItems))
        assertTrue(payRows.toString(), payRows.containsAll(listOf("Fort McHenry Tunnel toll 2024-04-12", "Intercounty Connector toll 2024-04-20")))
    }

    /**
     * Job 42 with a notice long enough to scroll: the row appealed (its drop-down on the appeal, locked, greyed), scrolled
     * away while its appeal is on its way, does not show its appeal on the tolls that take its place.
     */
    @Test
    fun tollNoticeDueListScrolledAfterAnAppealShowsNoOtherTollAppealed() {
        openNoticeTolls(copies = 15)
        val list = run.runUntil { it is TollNoticeDueActivity && text(it, R.id.tvTotalDue).isNotEmpty() &&
            it.findViewById<RecyclerView>(R.id.rvNoticeTolls).childCount > 0 }
        val rows = list.findViewById<RecyclerView>(R.id.rvNoticeTolls)
        rows.getChildAt(0).findViewById<Spinner>(R.id.spinnerActionNoticeToll).setSelection(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!rows.getChildAt(0).findViewById<Spinner>(R.id.spinnerActionNoticeToll).isEnabled)
        // Scrolled down at once, before the appeal's answer reloads the list: each row shown after the first is open.
        repeat(20) {
            rows.scrollBy(0, 120)
            for (i in 0 until rows.childCount) {
                val row = rows.getChildAt(i)
                if (rows.getChildAdapterPosition(row) > 0) {
                    assertTrue("row ${rows.getChildAdapterPosition(row)}", row.findViewById<Spinner>(R.id.spinnerActionNoticeToll).isEnabled)
                }
            }
        }
    }

    /**
     * Logs in, stores notice T-20240001 (ZIP 21401) as the notice search does, and opens its toll-notice-due list
     * with the server's tolls of the notice, [copies] times over.
     */
    private fun openNoticeTolls(copies: Int) {
        // A device's drop-down reports a choice only when it changes (the rows reset theirs to 0 in
        // their own listener); Robolectric's stand-in reports every setSelection unless told to be real.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val login = run.loginForm() as BaseActivity<*, *>
        login.prefsUtil.mailingNumber = "T-20240001"
        login.prefsUtil.zipcodeNumber = "21401"
        val json = URL(server.baseUrl() + "api/PayTolls/Transactions/Notd?trxnLookup.mailingNumber=T-20240001&trxnLookup.zipCode=21401").readText()
        val notices = ArrayList((1..copies).flatMap { Gson().fromJson(json, Array<TollItem>::class.java).toList() })
        run.app.startActivity(Intent(run.app, TollNoticeDueActivity::class.java)
            .putParcelableArrayListExtra("TRANSACTION_LIST", notices).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Jobs 33 and 35: pay tolls, started by an intent naming it (nothing in the tree opens it), first shows the
     * civil-penalty pop-up; closed, the notice tab searches by notice number and ZIP: an empty ZIP shows its
     * message, then notice T-20240001 / 21401 brings the server's two tolls of that notice, handed to the pay steps.
     */
    @Test
    fun payTollsFindsANoticesTollsByNumberAndZip() {
        run.loginForm()
        run.app.startActivity(Intent(run.app, PayTollsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val popUp = run.runUntil { it is CivilPenaltiesPopUpActivity && text(it, R.id.textIncludes).contains("Dec 31 2030") }
        popUp.findViewById<View>(R.id.btnCancel).performClick()
        run.returnFromFinished()
        val payTolls = run.runUntil { it is PayTollsActivity && it.findViewById<View>(R.id.tilMailingNumber) != null }
        val notice = payTolls.findViewById<TextInputLayout>(R.id.tilMailingNumber).editText!!
        val zip = payTolls.findViewById<TextInputLayout>(R.id.tilZipCode).editText!!
        notice.setText("T-20240001")
        payTolls.findViewById<View>(R.id.btnContinueSearchTolls).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val zipError = zip.error ?: payTolls.findViewById<TextInputLayout>(R.id.tilZipCode).error
        assertEquals(payTolls.getString(R.string.error_empty_field), zipError?.toString())
        run.savePng(File("target/screens/pay_tolls_search.png"))

        zip.setText("21401")
        payTolls.findViewById<View>(R.id.btnContinueSearchTolls).performClick()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(run.app).peekNextStartedActivity()
            Thread.sleep(20)
        }
        assertEquals(TransactionDueActivity::class.java.name, next!!.component!!.className)
        val tolls = next.getParcelableArrayListExtra<TollItem>("TRANSACTION_LIST")!!
        assertEquals(2, tolls.size)
        assertTrue(tolls.all { it.plateNumber == "8GHJ123" })
    }

    /**
     * Jobs 34, 36, 38, 39 and 40 as one guest's run: pay tolls → "Find my tolls" (Maryland, plate 8GHJ123, ZIP 21401)
     * → the server's pending tolls of notice T-20240001 as one row, all chosen ($15.00); unticked, Pay shows its
     * message; ticked again, Pay moves to the payment step, which shows the amount and the server's payment types,
     * and Next with the card form empty asks to fill everything in; a new card and address, tokenized, go to the
     * confirm step; Pay now pays on the server (the notice has no tolls left), and the receipt is e-mailed and
     * downloaded from the server.
     */
    @Test
    fun findMyTollsChooseThemAndThePaymentStepChecksTheCard() {
        val payTolls = openFindMyTolls()
        search(payTolls, "8GHJ123", "21401")
        // Job 36: the notice's tolls from the server, grouped under their notice, all chosen.
        val due = run.runUntil { it is TransactionDueActivity && (it.findViewById<RecyclerView>(R.id.rvTransactionDue)?.childCount ?: 0) > 0 }
        val row = due.findViewById<RecyclerView>(R.id.rvTransactionDue).getChildAt(0)
        // The four step titles show on the tab strip; the row opened, each toll has its info icon.
        run.savePng(File("target/screens/pay_tolls_steps.png"))
        assertTabTitlesShow(due, "Tolls", "Options", "Confirm", "Receipt")
        row.findViewById<View>(R.id.imgExpand).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val toll = row.findViewById<RecyclerView>(R.id.rvCollapseLayout).getChildAt(0)
        assertTrue(toll.findViewById<ImageView>(R.id.img_due_info).let { it.isShown && it.drawable != null })
        // the toll's trip and open amount, as the server lists the notice's first toll
        assertEquals("Bay Bridge 2024-04-11", toll.findViewById<TextView>(R.id.lblPayType1).text.toString().trim())
        assertEquals("$8.5", toll.findViewById<TextView>(R.id.lblPayDue1).text.toString())
        run.savePng(File("target/screens/pay_tolls_choose.png"))
        row.findViewById<View>(R.id.imgExpand).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Notice T-20240001", row.findViewById<TextView>(R.id.lbPayType).text.toString())
        assertEquals("$15.00", text(due, R.id.tv_due_amount))
        assertEquals("$15.00", text(due, R.id.tv_selected_amount))
        // Unticked, nothing is chosen: Pay shows its message and stays.
        row.findViewById<View>(R.id.cbPayNow).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("$0.00", text(due, R.id.tv_selected_amount))
        due.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(due.getString(R.string.error_please_select_some_payment_items), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        due.findViewById<RecyclerView>(R.id.rvTransactionDue).getChildAt(0).findViewById<View>(R.id.cbPayNow).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        due.findViewById<View>(R.id.btnContinue).performClick()

        // Job 38: the payment step, with the chosen amount and the server's payment types.
        val pager = due.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.transactionDueViewPager)
        run.runUntil { pager.currentItem == 1 && ((it as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("f1")?.view
            ?.findViewById<MaterialDropDown>(R.id.mdType)?.adapter?.count ?: 0) > 0 }
        val options = (due as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        run.savePng(File("target/screens/pay_tolls_method.png"))
        assertEquals("$15.00", options.findViewById<TextView>(R.id.tvPaying).text.toString())
        // Next with the card form empty asks for everything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        options.findViewById<com.dorrario.md.utils.customview.BottomActionsView>(R.id.bottomActions).positiveBtn.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(due.getString(R.string.msg_fill_all_information), shownMessage())
        ShadowDialog.getLatestDialog().dismiss()
        // Google Pay's stand-in is never ready: its button stays hidden.
        assertTrue(!options.findViewById<View>(R.id.btnGooglePay).isShown)

        // A new card and its billing address (a guest has no primary address); the card is tokenized, then Next.
        run.runUntil { (options.findViewById<MaterialDropDown>(R.id.mdCreditCardType).adapter?.count ?: 0) > 0 }
        val card = options.findViewById<CardForm>(R.id.card_form)
        card.cardEditText.setText("4111111111111111")
        card.expirationDateEditText.setText("1230")
        card.cvvEditText.setText("123")
        card.cardholderNameEditText.setText("Pat Guest")
        options.findViewById<TextInputLayout>(R.id.tilPrimaryAddress).editText!!.setText("1 Main St")
        options.findViewById<TextInputLayout>(R.id.tilCity).editText!!.setText("Annapolis")
        choose(options.findViewById(R.id.mdCountry), "United States")
        choose(options.findViewById(R.id.mdState), "Maryland")
        options.findViewById<TextInputLayout>(R.id.tilZipcode).editText!!.setText("21401")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        options.findViewById<com.dorrario.md.utils.customview.BottomActionsView>(R.id.bottomActions).positiveBtn.performClick()

        // Job 39: the confirmation shows the amount and the card; Pay now pays on the server.
        run.runUntil { pager.currentItem == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val confirm = due.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
        run.savePng(File("target/screens/pay_tolls_confirm.png"))
        assertEquals("$15.00", confirm.findViewById<TextView>(R.id.tvTotalAmountValue).text.toString())
        assertTrue(confirm.findViewById<TextView>(R.id.tvPaymentMethodValue).text.endsWith("1111"))
        // each chosen toll with what this payment pays of it
        val paid = confirm.findViewById<RecyclerView>(R.id.rvConfirmItems)
        assertEquals("Bay Bridge toll 2024-04-11", paid.getChildAt(0).findViewById<TextView>(R.id.txtTransactionType).text.toString())
        assertEquals("$8.50", paid.getChildAt(0).findViewById<TextView>(R.id.txtTransactionAmount).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        confirm.findViewById<com.dorrario.md.utils.customview.BottomActionsView>(R.id.bottomActions).positiveBtn.performClick()

        // Job 40: the receipt shows the server's payment; searched again, the notice has no tolls left to pay.
        run.runUntil { pager.currentItem == 3 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val receipt = due.supportFragmentManager.findFragmentByTag("f3")!!.requireView()
        run.savePng(File("target/screens/pay_tolls_receipt.png"))
        assertEquals("$15.0", receipt.findViewById<TextView>(R.id.tvAmountValue).text.toString())
        assertEquals(due.getString(R.string.credit_card), receipt.findViewById<TextView>(R.id.tvPaymentTypeValue).text.toString())
        assertEquals("[]", URL(server.baseUrl().trimEnd('/') + "/api/PayTolls/Payment/Pending/T-20240001/21401/0/1/21").readText().trim())
        // E-mailed: the server records the mail on the notice's account.
        receipt.findViewById<TextInputLayout>(R.id.tilEmail).editText!!.setText("pat@example.com")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        receipt.findViewById<View>(R.id.btnEmailReceipt).performClick()
        run.runUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Payment Receipt successfully sent" }
        assertTrue(server.sentEmails("50001004").any { it.contains("pat@example.com") })
        // Downloaded: DownloadManager is handed the server's receipt of this payment.
        shadowOf(run.app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        receipt.findViewById<View>(R.id.btnViewReceipt).performClick()
        val downloads = shadowOf(run.app.getSystemService(android.app.DownloadManager::class.java))
        run.runUntil { downloads.requestCount == 1 }
        val pdf = URL(shadowOf((100_000L downTo 0L).firstNotNullOf { downloads.getRequest(it) }).uri.toString()).readBytes()
        assertTrue(String(pdf, Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    /** Picks [item] from the drop-down as a user does: the field cleared shows every choice, then the tap. */
    private fun choose(dropDown: MaterialDropDown, item: String) {
        val input = dropDown.findViewById<android.widget.AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        input.setText("")
        run.runUntil { input.adapter?.let { a -> (0 until a.count).any { a.getItem(it) == item } } == true }
        val position = (0 until input.adapter.count).first { input.adapter.getItem(it) == item }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        input.setText(item)
        input.onItemClickListener.onItemClick(android.widget.ListView(dropDown.context).apply { adapter = input.adapter }, input, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Job 34's messages: a missing ZIP shows the empty-field message; a plate the server knows no tolls of, "no data found". */
    @Test
    fun findMyTollsAMissingZipAndAnUnknownPlate() {
        val payTolls = openFindMyTolls()
        search(payTolls, "8GHJ123", "")
        assertEquals(payTolls.getString(R.string.error_empty_field), payTolls.findViewById<TextInputLayout>(R.id.tilZipCode).error?.toString())
        search(payTolls, "NOPLATE1", "21401")
        run.runUntil { shownMessage() != null }
        assertEquals(payTolls.getString(R.string.exception_msg_no_data_found), shownMessage())
        run.savePng(File("target/screens/find_my_tolls.png"))
    }

    /** Each tab of the step strip shows [titles]: some of its pixels, not most, are in its text's colour. */
    private fun assertTabTitlesShow(activity: Activity, vararg titles: String) {
        val window = activity.window.decorView
        val shot = android.graphics.Bitmap.createBitmap(window.width, window.height, android.graphics.Bitmap.Config.ARGB_8888)
        window.draw(android.graphics.Canvas(shot))
        fun find(v: View): com.ogaclejapan.smarttablayout.SmartTabLayout? = v as? com.ogaclejapan.smarttablayout.SmartTabLayout
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val strip = find(activity.window.decorView)!!
        titles.forEachIndexed { i, title ->
            val tab = strip.getTabAt(i) as TextView
            assertEquals(title, tab.text.toString())
            val at = IntArray(2).also { tab.getLocationInWindow(it) }
            val inText = (0 until tab.width).sumOf { x -> (0 until tab.height).count { y -> shot.getPixel(at[0] + x, at[1] + y) == tab.currentTextColor } }
            assertTrue("$title: $inText of ${tab.width * tab.height} pixels in its colour", inText in 20 until tab.width * tab.height / 2)
        }
    }

    /** Pay tolls from the log-in screen, its pop-up closed, on the "Find my tolls" tab with the server's states and plate types. */
    private fun openFindMyTolls(): Activity {
        run.loginForm()
        run.app.startActivity(Intent(run.app, PayTollsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val popUp = run.runUntil { it is CivilPenaltiesPopUpActivity && text(it, R.id.textIncludes).contains("Dec 31 2030") }
        popUp.findViewById<View>(R.id.btnCancel).performClick()
        run.returnFromFinished()
        val payTolls = run.runUntil { it is PayTollsActivity && it.findViewById<View>(R.id.tilMailingNumber) != null }
        tap(payTolls, payTolls.getString(R.string.btn_text_find_my_tolls))
        return run.runUntil {
            (it.findViewById<MaterialDropDown>(R.id.dropDownLicensePlateState)?.findViewById<TextView>(R.id.customAutoCompleteTextView)?.text?.toString() == "Maryland") &&
                (it.findViewById<MaterialDropDown>(R.id.dropDownLicensePlateType)?.adapter?.count ?: 0) > 0
        }
    }

    private fun search(screen: Activity, plate: String, zip: String) {
        screen.findViewById<TextInputLayout>(R.id.tilLicensePlateNumber).editText!!.setText(plate)
        screen.findViewById<TextInputLayout>(R.id.tilZipCode).editText!!.setText(zip)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.btnSearch).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Taps the view that shows [title], past the rapid-click guard. */
    private fun tap(activity: Activity, title: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        var view: View? = findText(activity.window.decorView, title) ?: error("no \"$title\" on ${activity.javaClass.simpleName}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun findText(view: View, title: String): View? = when {
        view is TextView && view.text.toString() == title && view.isShown -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), title) }
        else -> null
    }

    /** The message of the alert dialog on screen, if one is shown. */
    private fun shownMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun text(activity: Activity, id: Int): String =
        activity.findViewById<TextView>(id).text.toString()
}

/*
 * Drives the logged-in dashboards and the screens they open, through the app's real start against
 * a local StubServer. Each test logs in through AppRun, waits with runUntil for an activity that
 * shows server data, then taps views by their visible text and checks the text, lists or screens
 * that result. The server and AppRun fields are created fresh in setUp and released in tearDown.
 * Tests that need different server data write an edited seed file and restart both before logging
 * in. Every tap first lets two seconds of main-looper time pass, so that the app's rapid-click
 * guard accepts it.
 */
package start

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import com.dorrario.md.ui.alerts.AlertsActivity
import com.dorrario.md.ui.billing.BillingActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrario.md.ui.profile.ProfileActivity
import ids.ViewIds
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dorrario.md.R
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.home.HomePbpActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.summary.SummaryActivity
import com.dorrario.md.ui.summary.SummaryPbpActivity
import com.dorrario.md.ui.statements.StatementsActivity
import com.dorrario.md.ui.transactions.TransactionsActivity
import com.dorrario.md.ui.transponders.TranspondersActivity
import com.dorrario.md.ui.vehicles.VehiclesActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The dashboards (jobs 29, 30) and the summaries they open (31, 32), from the app's start against
 * the stand-in server.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class DashboardJobsTest {
    /**
     * Not final: tests that reseed the server stop it and assign a new one, and tearDown stops
     * whichever is current.
     */
    private lateinit var server: StubServer
    private lateinit var run: AppRun

    /**
     * Runs before each test, so every test starts from a new server and a new AppRun.
     */
    @Before
    fun setUp() {
        // The single-argument start uses the bundled seed; reseeding tests pass a seed file path
        // as a second argument.
        server = StubServer.start(0)
        // pointAtServer returns the AppRun itself, which is why its result can be stored.
        run = AppRun(server).pointAtServer()
    }

    @After
    fun tearDown() {
        // The app run is closed before the server it talks to is stopped.
        run.close()
        server.stop()
    }

    @Test
    fun theSummaryShowsTheAccountFromTheServer() {
        // Waiting for a non-empty balance, not just for HomeActivity, makes sure the dashboard has
        // loaded its account data before anything is tapped.
        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Summary")
        val summary = run.runUntil { it is SummaryActivity && text(it, R.id.tvAccountValue).isNotEmpty() }
        // The screenshot is taken only after the wait, so it shows the loaded account.
        run.savePng(File("target/screens/summary.png"))
        // 50001001 is the account number of this user in the seed; the reseeding test below looks
        // up the same number.
        assertEquals("50001001", text(summary, R.id.tvAccountValue))
    }

    @Test
    fun theSummaryAlertsOpenAlertsAndTranspondersAndItsMenuLogsOut() {
        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Summary")
        val summary = run.runUntil { it is SummaryActivity && text(it, R.id.tvAccountValue).isNotEmpty() }
        // Each alert row of the summary is paired with the screen it must open. All clicks go to
        // the same summary instance, because the opened screens start on top of it.
        for ((id, screen) in listOf(
            ViewIds.layoutAccountAlert to AlertsActivity::class.java,
            ViewIds.layoutPlanAlert to TranspondersActivity::class.java,
            ViewIds.layoutBalanceAlert to BillingActivity::class.java,
        )) {
            // Two seconds of main-looper time since the last click, so that the next click is not
            // dropped as too fast.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            summary.findViewById<View>(id).performClick()
            idle()
            // runUntil returns once an instance of the expected class is current, and fails if
            // none becomes current.
            run.runUntil { screen.isInstance(it) }
        }
        // The logout icon opens a popup menu, then a confirmation dialog, and the test returns to
        // the log-in form only after both.
        summary.findViewById<View>(ViewIds.imgLogout).performClick()
        idle()
        pickFromPopup(run.app.getString(R.string.logout))
        confirm()
        run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
    }

    @Test
    fun eachDashboardActionOpensItsScreenAndTwoBacksLeave() {
        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        run.savePng(File("target/screens/home_actions.png"))
        // Each dashboard title is paired with the activity its tap must start. Every tap is made
        // on the same home instance.
        for ((title, screen) in listOf(
            "Summary" to SummaryActivity::class.java,
            "Transactions" to TransactionsActivity::class.java,
            "Vehicles" to VehiclesActivity::class.java, "Transponders" to TranspondersActivity::class.java,
            "Statements" to StatementsActivity::class.java,
            "Profile" to ProfileActivity::class.java,
            "Billing" to BillingActivity::class.java,
        )) {
            tap(home, title)
            run.runUntil { screen.isInstance(it) }
        }
        // Back is pressed on the dashboard itself. The first press must leave it open and the
        // second must finish it.
        home.onBackPressed()
        assertTrue(!home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun theProfileShowsTheCustomerFromTheServer() {
        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Profile")
        val profile = run.runUntil { it is ProfileActivity && text(it, R.id.tvAccountValue).isNotEmpty() }
        run.savePng(File("target/screens/profile.png"))
        assertEquals("50001001", text(profile, R.id.tvAccountValue))
        assertEquals("4105550101", text(profile, R.id.tvHomePhoneValue))
    }

    @Test
    fun transpondersOfAnAccountWithoutTagsShowsItsDialog() {
        // jdoe's account, its tags taken away on the server.
        val seed = JsonParser.parseReader(javaClass.classLoader.getResourceAsStream("stubserver/seed.json")!!.reader()).asJsonObject
        // Walks the whole JSON tree. Any object whose accountNumber is the string 50001001 and
        // that has a tags key gets an empty tags array, for example
        // {"accountNumber":"50001001","tags":[...]} becomes {...,"tags":[]}. Objects without tags
        // are left as they are. The takeIf keeps asString from throwing on an accountNumber that
        // is an object or an array.
        fun strip(e: com.google.gson.JsonElement) {
            if (e.isJsonObject) {
                val o = e.asJsonObject
                if (o.get("accountNumber")?.takeIf { it.isJsonPrimitive }?.asString == "50001001" && o.has("tags")) o.add("tags", com.google.gson.JsonArray())
                o.entrySet().forEach { strip(it.value) }
            } else if (e.isJsonArray) e.asJsonArray.forEach { strip(it) }
        }
        strip(seed)
        // deleteOnExit removes the file when the JVM exits, not at the end of the test.
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        // The pair created by setUp is released before the server is restarted with the edited
        // seed. Because the fields are reassigned, tearDown releases the new pair.
        run.close(); server.stop()
        server = StubServer.start(0, file.path)
        run = AppRun(server).pointAtServer()

        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Transponders")
        // Without tags, tapping Transponders shows this message in a dialog instead of opening the
        // screen.
        assertEquals(run.app.getString(R.string.transponders_not_available_message), shownMessage())
        // No activity start may have been recorded after the tap.
        assertTrue(shadowOf(run.app).nextStartedActivity == null)
    }

    @Test
    fun eachPayByPlateCardOpensItsScreen() {
        // The pay-by-plate dashboard is awaited by its class alone, with no balance check.
        val home = run.logIn("plate.driver", "Plate#2024") { it is HomePbpActivity }
        for ((title, screen) in listOf(
            "Summary" to SummaryPbpActivity::class.java, "Transactions" to TransactionsActivity::class.java,
            "Vehicles" to VehiclesActivity::class.java,
            "Profile" to ProfileActivity::class.java,
            "Billing" to BillingActivity::class.java,
        )) {
            tap(home, title)
            run.runUntil { screen.isInstance(it) }
        }
    }

    @Test
    fun theBillingScreenShowsThePaymentMethodsFromTheServer() {
        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Billing")
        // itemCount ?: 0 keeps the predicate false while the list or its adapter does not exist
        // yet.
        val billing = run.runUntil { it is BillingActivity && (it.findViewById<RecyclerView>(R.id.noticeRecycler)?.adapter?.itemCount ?: 0) > 0 }
        // Lets the main looper settle the list's layout before the screenshot.
        idle()
        run.savePng(File("target/screens/billing.png"))
        // Exactly two payment methods: the number this user has in the seed.
        assertEquals(2, billing.findViewById<RecyclerView>(R.id.noticeRecycler).adapter!!.itemCount)
    }

    @Test
    fun thePayByPlateSummaryShowsTheAccountAndItsTransactions() {
        val home = run.logIn("plate.driver", "Plate#2024") { it is HomePbpActivity }
        tap(home, "Summary")
        val summary = run.runUntil { it is SummaryPbpActivity && text(it, R.id.tvAccountValue).isNotEmpty() }
        run.savePng(File("target/screens/summary_pbp.png"))
        assertEquals("50001004", text(summary, R.id.tvAccountValue))
        assertTrue(summary.findViewById<View>(R.id.layoutViewUserDetail).isShown)
        assertEquals("Pat Ortiz", text(summary, R.id.tvNameValue))
        // The also block lets two seconds of main-looper time pass after the view is found and
        // before it is clicked, for the rapid-click guard.
        summary.findViewById<View>(R.id.buttonViewMore).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }.performClick()
        run.runUntil { it is TransactionsActivity }
    }

    @Test
    fun thePayByPlateSummaryListsTheRecentTransactions() {
        // plate.driver's first toll moved to three days ago, inside the summary's last 30 days.
        val seed = JsonParser.parseReader(javaClass.classLoader.getResourceAsStream("stubserver/seed.json")!!.reader()).asJsonObject
        // first throws if no account in the top-level accounts array has this number.
        val account = seed.getAsJsonArray("accounts").map { it.asJsonObject }.first { it.get("accountNumber").asString == "50001004" }
        val toll = account.getAsJsonArray("transactions")[0].asJsonObject
        // The date is relative to the day of the run, so the toll stays inside the summary's
        // window on whatever day the test runs.
        val day = java.time.LocalDate.now().minusDays(3)
        // All three dates get the same local date-time in ISO form, the date followed by
        // T05:10:00.
        for (field in listOf("transactionDate", "postDate", "entryTime")) toll.addProperty(field, "${day}T05:10:00")
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        run.close(); server.stop()
        server = StubServer.start(0, file.path)
        run = AppRun(server).pointAtServer()

        val home = run.logIn("plate.driver", "Plate#2024") { it is HomePbpActivity }
        tap(home, "Summary")
        val summary = run.runUntil { it is SummaryPbpActivity && (it.findViewById<RecyclerView>(R.id.transactionsRecylcerView)?.adapter?.itemCount ?: 0) > 0 }
        idle()
        run.savePng(File("target/screens/summary_pbp_recent.png"))
        // Only the moved toll falls in the window, so the list has exactly one row.
        assertEquals(1, summary.findViewById<RecyclerView>(R.id.transactionsRecylcerView).adapter!!.itemCount)
        // The toll's amount must appear as a visible text, formatted through the app's own string
        // resource.
        assertTrue(findText(summary.window.decorView, run.app.getString(R.string.toll_amt_text, "48.00")) != null)
        assertTrue(!summary.findViewById<View>(R.id.noTransactionsMessage).isShown)
    }



    /** Jobs 29 and 31 as chesapeake.freight: the dashboard's "Posted on" is the last replenishment's date, and the summary shows it and the billing type. */
    @Test
    fun theDashboardShowsThePostedOnDateAndTheSummaryTheBillingType() {
        // This user's dashboard has a "Posted on" value in the third slot, which is checked before
        // leaving for the summary.
        val home = run.logIn("chesapeake.freight", "Fleet#2024") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        assertEquals("05/03/2024", text(home, ViewIds.tvThirdValue))
        tap(home, "Summary")
        val summary = run.runUntil { it is SummaryActivity && text(it, R.id.tvBillingTypeValueFinancialLayout).isNotEmpty() }
        assertEquals("Automatic recharge from a bank account", text(summary, R.id.tvBillingTypeValueFinancialLayout))
        // the row the code fills with the auto-replenish state (type 2 active), labelled as such
        assertEquals("Auto replenish: Active", text(summary, R.id.tvAutoReplenishLabelFinancialLayout) + " " + text(summary, R.id.tvAutoReplenishValueFinancialLayout))
        // The summary must show the same date that the dashboard showed.
        assertEquals("05/03/2024", text(summary, ViewIds.tvThirdValue))
        run.savePng(File("target/screens/summary_billing_type.png"))
    }

    /** Taps the view of [activity] that shows [title] (a grid action or a card), past the rapid-click guard. */
    private fun tap(activity: Activity, title: String) {
        // Two seconds of main-looper time before every tap, so the rapid-click guard never drops
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Fails with the title and the activity's class name when no visible TextView shows this
        // text.
        var view: View? = findText(activity.window.decorView, title) ?: error("no \"$title\" on ${activity.javaClass.simpleName}")
        // Climbs from the matched text to the nearest ancestor that has a click listener, such as
        // a card that holds the title. If no ancestor has one, view ends null and the !! throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /**
     * Depth-first search in child order. Only the first visible TextView with exactly this text is
     * returned, and only the view's own visibility is checked, not that of its parents.
     */
    private fun findText(view: View, title: String): View? = when {
        view is TextView && view.text.toString() == title && view.visibility == View.VISIBLE -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), title) }
        else -> null
    }

    private fun pickFromPopup(title: String) {
        // Searches the content of the popup window that opened last; the !! fails if it holds no
        // ListView.
        val list = findList(shadowOf(run.app).latestPopupWindow.contentView)!!
        // Matches entries by their toString; first throws if no entry matches.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        // Child indexes count from the first visible row. For example, position 3 with
        // firstVisiblePosition 1 is child 2. If that row has no view, the adapter builds one.
        val item = list.getChildAt(position - list.firstVisiblePosition) ?: list.adapter.getView(position, null, list)
        list.performItemClick(item, position, list.adapter.getItemId(position))
        idle()
    }

    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /** The message of the alert dialog on screen, if one is shown. */
    private fun shownMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * A missing view gives an empty string instead of null, so the isNotEmpty waits simply stay
     * false while a screen is loading.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString() ?: ""
}

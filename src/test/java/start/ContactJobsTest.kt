/*
 * Exercises the account alerts, the contact form and the contact history. Each test logs in
 * through the real login screen against a fresh StubServer, taps a dashboard grid action, then
 * drives the opened screen's views. File attachments are fed in by catching the picker intent the
 * screen starts and handing back a result with a file URI, as the system would. Outcomes are
 * checked against toasts and dialogs on screen and against the cases the server holds, which
 * serverCases fetches over HTTP with the access token the app saved. pause advances the main
 * looper two seconds wherever a tap must get past the app's rapid-click guard.
 */
package start

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di2.SecurePrefsModule
import com.dorrario.md.R
import com.dorrario.md.ui.alerts.AlertsActivity
import com.dorrario.md.ui.contact.ContactActivity
import com.dorrario.md.ui.home.HomeActivity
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The account's alerts (job 87), a new contact case with a file (88) and the contact history (89),
 * from the app's start against the stand-in server: log in as jdoe, then the dashboard's actions.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ContactJobsTest {
    private lateinit var server: StubServer
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        // Port 0 gives each test a free port and fresh server data, so cases sent in one test
        // never show in another.
        server = StubServer.start(0)
        run = AppRun(server).pointAtServer()
    }

    @After
    fun tearDown() {
        run.close()
        server.stop()
    }

    @Test
    fun alertsListTheAccountsPendingAlertsTheFirstOnTheDashboardCard() {
        val home = logIn()
        val card = home.findViewById<TextView>(R.id.tvAccountAlertDesc).text.toString()
        // The dashboard card shows the first pending alert's text; the list check below compares
        // its row against this value.
        assertEquals("Your balance is below the low-balance threshold.", card)

        // The grid's "Alerts" action opens the list ...
        tapAction(home, "Alerts")
        // peekNextStartedActivity inspects the started intent without consuming it; the next line
        // removes it, so the card tap below starts from an empty queue.
        assertEquals(AlertsActivity::class.java.name, shadowOf(run.app).peekNextStartedActivity().component?.className)
        shadowOf(run.app).nextStartedActivity
        // ... and so does a tap on the card (past the dashboard's rapid-click guard).
        pause()
        home.findViewById<View>(R.id.linearLayoutAccountAlert).performClick()
        // Waits for a laid-out row in the alerts list, not just for the activity, since the rows
        // come from the server.
        val alerts = run.runUntil { it is AlertsActivity && rows(it, R.id.rvAlertActivity).isNotEmpty() }

        // Only the pending alert comes back from the server (the dismissed one is left out).
        val rows = rows(alerts, R.id.rvAlertActivity)
        assertEquals(1, rows.size)
        assertEquals(card, rows[0].findViewById<TextView>(R.id.tvAlertRowTitle).text.toString())
        // The date label is built from the alert_date string resource with the server's date
        // filled in.
        assertEquals(alerts.getString(R.string.alert_date, "05/09/2024"), rows[0].findViewById<TextView>(R.id.tvDateLabelRowTitle).text.toString())
        run.savePng(File("target/screens/alerts.png"))
    }

    @Test
    fun aNewCaseWithAFileReachesTheServer() {
        val contact = openContact()
        // The root view is kept so that, after sending, the test can check the form is still on
        // screen and not replaced.
        val form = contact.findViewById<View>(R.id.btnSend).rootView

        // Sent without a topic: the form's message.
        message(contact).setText("The toll of May 2 was charged twice.")
        contact.findViewById<View>(R.id.btnSend).performClick()
        idle()
        // A missing topic is reported in a toast, not on the field, and the send is stopped there.
        assertEquals(contact.getString(R.string.msg_fill_all_information), ShadowToast.getTextOfLatestToast())

        pickTopic(contact, "Toll dispute")
        // The picker's result, as the system hands it back: a file the user chose.
        val file = File(run.app.cacheDir, "toll-receipt.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        contact.findViewById<View>(R.id.addButton).performClick()
        idle()
        // Consumes the picker intent the add button started; the test then plays the system by
        // answering that same intent.
        val picker = shadowOf(contact).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // receiveResult routes the result to the activity as a real picker would, with a file URI
        // in the data.
        shadowOf(contact).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        // The label shows the file name taken from the returned URI.
        assertEquals("Attached: toll-receipt.png", contact.findViewById<TextView>(R.id.tvFile).text.toString())
        run.savePng(File("target/screens/contact_new_inquiry.png"))

        pause()
        contact.findViewById<View>(R.id.btnSend).performClick()
        idle()
        confirm()
        // A case sent with a file ends with this toast text; without a file the toast says Inquiry
        // instead, as the history test shows.
        run.runUntil { ShadowToast.getTextOfLatestToast() == "Media submitted successfully" }

        // The new case is expected last in the server's list, so only that entry is checked.
        val case = serverCases().last()
        assertTrue(case, case.contains("\"topic\":\"Toll dispute\""))
        assertTrue(case, case.contains("The toll of May 2 was charged twice."))
        assertTrue(case, case.contains("\"fileName\":\"toll-receipt.png\""))
        // After a successful send the message field is cleared while the form stays shown.
        assertEquals("", message(contact).text.toString())
        assertTrue(form.isShown)
    }

    @Test
    fun historyListsTheAccountsCasesTheNewOneIncluded() {
        val contact = openContact()
        pickTopic(contact, "Billing question")
        message(contact).setText("Why was I billed twice?")
        contact.findViewById<View>(R.id.btnSend).performClick()
        idle()
        confirm()
        run.runUntil { ShadowToast.getTextOfLatestToast() == "Inquiry submitted successfully" }

        // The "History" tab.
        val tabs = contact.findViewById<ViewGroup>(R.id.contactTabLayout).getChildAt(0) as ViewGroup
        tabs.getChildAt(1).performClick()
        // The pager switches at once; the underline moves in an animation, hence the wait below.
        assertEquals(1, contact.findViewById<ViewPager2>(R.id.contactViewPager).currentItem)
        run.runUntil(5_000) { underlinedTab(tabs) == 1 }
        run.savePng(File("target/screens/contact_tabs_history.png"))
        // Two rows: one case the server holds from the start and the one just sent.
        run.runUntil { rows(it, R.id.rvContactHistory).size == 2 }
        val rows = rows(contact, R.id.rvContactHistory)
        assertEquals("Transponder problem", rows[0].findViewById<TextView>(R.id.textDescription).text.toString())
        assertEquals("05/03/2024", rows[0].findViewById<TextView>(R.id.textDateStamp).text.toString())
        assertEquals("Billing question", rows[1].findViewById<TextView>(R.id.textDescription).text.toString())
        assertEquals("Open", rows[1].findViewById<TextView>(R.id.textStatus).text.toString())

        // A tap unfolds the case's details, its number given by the server.
        rows[1].performClick()
        idle()
        // The rows are fetched again after the tap, since the expanded row may be a re-bound view.
        val unfolded = rows(contact, R.id.rvContactHistory)[1]
        assertEquals(View.VISIBLE, unfolded.findViewById<View>(R.id.layoutDetail).visibility)
        // The case number is assigned by the server, so only its prefix is checked.
        assertTrue(unfolded.findViewById<TextView>(R.id.textNumber).text.startsWith("CS-"))
        run.savePng(File("target/screens/contact_history.png"))
    }

    @Test
    fun aFileOfAnotherTypeIsRefusedAndNotAttached() {
        val contact = openContact()
        val file = File(run.app.cacheDir, "notes.txt").apply { writeText("not a picture") }
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        contact.findViewById<View>(R.id.addButton).performClick()
        idle()
        val picker = shadowOf(contact).nextStartedActivityForResult
        shadowOf(contact).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The pause lets the result handling run, including the file-type check and its toast.
        pause()

        assertEquals(contact.getString(R.string.unsupported_file_type), ShadowToast.getTextOfLatestToast())
        assertEquals("", contact.findViewById<TextView>(R.id.tvFile).text.toString())
        // With no file attached, the remove icon stays hidden.
        assertEquals(View.GONE, contact.findViewById<View>(R.id.ivDelete).visibility)

        // the case sent then carries no file
        pickTopic(contact, "Toll dispute")
        message(contact).setText("Which files can be attached?")
        pause()
        contact.findViewById<View>(R.id.btnSend).performClick()
        idle()
        confirm()
        // A cleared message field marks a finished send; no toast is awaited here.
        run.runUntil { message(contact).text.isEmpty() }
        val case = serverCases().last()
        // The case must hold the message but not the refused file's name.
        assertTrue(case, case.contains("Which files can be attached?") && !case.contains("notes.txt"))
    }

    /** The form's message field (inside tilComment). */
    private fun message(contact: Activity): EditText =
        contact.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilComment).editText!!

    private fun logIn(): Activity {
        run.launch()
        // Waits for the login form to be laid out inside LoginActivity, using the same check as
        // AppStart.
        val login = run.runUntil { AppStart.loginFormShown(it) }
        login.findViewById<EditText>(R.id.etUsername).setText("jdoe")
        login.findViewById<EditText>(R.id.etPassword).setText("Passw0rd!")
        // Two seconds of looper time let the login click past the rapid-click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        login.findViewById<View>(R.id.btnLogin).performClick()
        // The dashboard is ready once the alert card has text, which requires the server's account
        // data.
        return run.runUntil {
            it is HomeActivity && it.findViewById<TextView>(R.id.tvAccountAlertDesc)?.text?.isNotEmpty() == true
        }
    }

    private fun openContact(): Activity {
        tapAction(logIn(), "Contact Us")
        return run.runUntil {
            // Ready once the topic list holds four entries, so pickTopic can find its topic.
            it is ContactActivity && it.findViewById<View>(R.id.btnSend) != null &&
                it.findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView).adapter?.count == 4
        }
    }

    /** Taps the dashboard's grid action named [title]. */
    private fun tapAction(home: Activity, title: String) {
        // Only laid-out grid children are searched; first throws if none has the title.
        val grid = home.findViewById<RecyclerView>(R.id.rvHomeActions)
        val item = (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { findText(it, title) }
        // The grid item itself may not be clickable, so the click goes to the clickable view found
        // inside it.
        clickable(item).performClick()
        idle()
    }

    /**
     * Unlike the billing test's lookup, this one ignores visibility and returns whether the text
     * occurs anywhere in the subtree.
     */
    private fun findText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { findText(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * Returns the view if it has a click listener, otherwise the result for its first child; a
     * view without listeners that is not a ViewGroup makes the cast throw.
     */
    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view
    else (view as ViewGroup).let { g -> (0 until g.childCount).map { clickable(g.getChildAt(it)) }.first() }

    /** Picks [topic] from the form's topic list, as a tap on its entry does. */
    private fun pickTopic(contact: Activity, topic: String) {
        val field = contact.findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == topic }
        // Calls the app's listener with a null parent and view, so this works only while that
        // listener reads just the position or its own adapter.
        field.onItemClickListener.onItemClick(null, null, position, position.toLong())
        idle()
    }

    private fun rows(activity: Activity, list: Int): List<View> {
        // Returns an empty list when the activity has no such list, so waits can test any activity
        // without throwing.
        val recycler = activity.findViewById<RecyclerView>(list) ?: return emptyList()
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /** The account's cases as the server now holds them, one JSON object each. */
    private fun serverCases(): List<String> {
        val prefs = prefs()
        // Queries the server's cases endpoint directly with the account id the app stored, taking
        // up to 100 cases.
        val conn = URL(server.baseUrl().trimEnd('/') + "/mobile/Contact/Cases?accountId=${prefs.accountId}&take=100")
            .openConnection() as HttpURLConnection
        // The stored access token is sent as is, as the Authorization header.
        conn.setRequestProperty("Authorization", prefs.safeAccessToken)
        val body = conn.inputStream.bufferedReader().readText()
        // Gson prints each element as compact JSON, so the checks can match text such as
        // "topic":"Toll dispute" with no spaces.
        return com.google.gson.JsonParser.parseString(body).asJsonArray.map { it.toString() }
    }

    /** Lets the taps' guards against rapid clicks pass. */
    /** The tab whose underline the strip draws: the one whose bottom edge, below its title, is painted. */
    private fun underlinedTab(strip: ViewGroup): Int {
        // The strip is drawn into an offscreen bitmap so the underline can be read from pixels.
        val bitmap = android.graphics.Bitmap.createBitmap(strip.width, strip.height, android.graphics.Bitmap.Config.ARGB_8888)
        strip.draw(android.graphics.Canvas(bitmap))
        // Samples a row 3 dp above the strip's bottom; at xhdpi, density 2, that is 6 pixels up.
        val y = strip.height - (3 * strip.resources.displayMetrics.density).toInt()
        // A tab counts as underlined if the pixel at the middle of its width on that row is fully
        // opaque.
        return (0 until strip.childCount).filter { val tab = strip.getChildAt(it); android.graphics.Color.alpha(bitmap.getPixel((tab.left + tab.right) / 2, y)) == 255 }
            .singleOrNull() ?: -1
    }

    /**
     * Advances the paused main looper's clock two seconds and runs everything scheduled within
     * that time.
     */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Reads accountId and the access token from the encrypted preferences that SecurePrefsModule
     * provides, building its master key first.
     */
    private fun prefs() = SecurePrefsModule().let { it.provideEncryptedPrefs(run.app, it.provideMasterKey(run.app)) }
}

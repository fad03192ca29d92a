package start

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrario.md.R
import com.dorrario.md.ui.billing.BillingActivity
import com.dorrario.md.ui.home.HomeActivity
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
    fun job50TheBillingScreenShowsMethodsReplenishmentAndActivityFromTheServer() {
        val billing = openBilling()
        run.runUntil { text(it, R.id.dueText).isNotEmpty() }
        idle()
        run.savePng(File("target/screens/billing_methods.png"))
        val rows = billing.findViewById<RecyclerView>(R.id.noticeRecycler)
        assertEquals(2, rows.adapter!!.itemCount)
        assertTrue(texts(rows).any { it.endsWith("1111") })
        assertEquals("$35.00", text(billing, R.id.dueText))
        assertEquals("$10.00", text(billing, R.id.valueText))
        assertEquals("Prepaid", text(billing, R.id.footerText))
    }

    @Test
    fun job57PaymentActivityBetweenTwoDatesAndAMissingDate() {
        val billing = openBilling()
        // A missing start date shows its message and asks nothing.
        billing.findViewById<EditText>(R.id.dateEditText).setText("")
        billing.findViewById<View>(R.id.submitButton).performClick()
        idle()
        assertEquals(run.app.getString(R.string.error_empty_field), billing.findViewById<EditText>(R.id.dateEditText).error?.toString())
        pickDate(billing, R.id.dateEditText, 2024, 5, 1)
        pickDate(billing, R.id.amountEditText, 2024, 5, 31)
        billing.findViewById<View>(R.id.submitButton).performClick()
        val list = billing.findViewById<RecyclerView>(R.id.rvPaymentActivity)
        run.runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        idle()
        billing.findViewById<View>(R.id.dateText).requestRectangleOnScreen(android.graphics.Rect(0, 0, 1, 2000), true)
        idle()
        run.savePng(File("target/screens/billing_activity.png"))
        assertTrue(texts(list).any { it.contains("35.00") })
    }

    private fun openBilling(): Activity {
        val home = logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Billing")
        return run.runUntil { it is BillingActivity && (it.findViewById<RecyclerView>(R.id.noticeRecycler)?.adapter?.itemCount ?: 0) > 0 }
    }

    private fun pickDate(screen: Activity, field: Int, year: Int, month: Int, day: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(field).performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Every text shown under [view]. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun loginForm(): Activity {
        run.launch()
        return run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
    }

    private fun logIn(user: String, password: String, done: (Activity) -> Boolean): Activity {
        val login = loginForm()
        login.findViewById<EditText>(R.id.etUsername).setText(user)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        login.findViewById<View>(R.id.btnLogin).performClick()
        return run.runUntil(done = done)
    }

    /** Taps the view of [activity] that shows [title], past the rapid-click guard. */
    private fun tap(activity: Activity, title: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        var view: View? = findText(activity.window.decorView, title) ?: error("no \"$title\" on ${activity.javaClass.simpleName}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    private fun findText(view: View, title: String): View? = when {
        view is TextView && view.text.toString() == title && view.visibility == View.VISIBLE -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), title) }
        else -> null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString() ?: ""
}

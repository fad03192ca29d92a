/*
 * Robolectric tests of push notification handling. Each test starts a new server and an AppRun
 * pointed at it, and both are closed afterwards. Messages and tokens are fed straight into the
 * app's push service and checked through the shadow NotificationManager, the encrypted preferences
 * and the server's stored tokens and topics. The settings screen is driven through the Compose
 * semantics tree by helpers that find the window's compose view, read its nodes, invoke their
 * actions and synthesize touches where a node has no action.
 */
package start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextLayoutResult
import app.di2.SecurePrefsModule
import com.dorrario.md.R
import com.dorrario.md.pushNotification.DorraRioFirebaseMessagingService
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.home.HomePbpActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.pushNotification.NotificationSettingsActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * Push notifications (jobs 90-92) from the app's start against the stand-in server: messages and
 * new tokens that Firebase hands the app's push service, the device's registration from the
 * pay-by-plate dashboard, and the notification settings screen (Compose).
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PushJobsTest {
    private lateinit var server: StubServer
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        server = StubServer.start(0)
        run = AppRun(server).pointAtServer()
    }

    @After
    fun tearDown() {
        // Closes the run before its server stops, undoing setUp in reverse order.
        run.close()
        server.stop()
    }

    @Test
    fun dataAndNotificationMessagesArePostedAndANewTokenIsStored() {
        run.loginForm()
        // The shadow keeps each posted notification by id, so the test can read back what the
        // service posted.
        val notifications = shadowOf(run.app.getSystemService(NotificationManager::class.java))

        // A data message, as Firebase hands it over (its own keys beside the app's).
        pushService().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "sender")
            putString("google.message_id", "m-1")
            putString("title", "Low balance")
            putString("description", "Your balance is $4.10")
        }))
        // The service posts under id 1002, which both messages must share.
        var posted = notifications.getNotification(1002)
        assertNotNull(posted)
        assertEquals("Low balance", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your balance is $4.10", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(run.app.getString(R.string.default_notification_channel_id), posted.channelId)
        // The channel has to be registered with the manager, not only named on the notification.
        assertNotNull(run.app.getSystemService(NotificationManager::class.java).getNotificationChannel(posted.channelId))

        // A notification message: its title and body, which replace the one shown.
        pushService().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "m-2")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Payment received")
            putString("gcm.n.body", "Thank you for your payment")
        }))
        posted = notifications.getNotification(1002)
        // A size of one proves the second message replaced the first instead of adding a
        // notification.
        assertEquals(1, notifications.size())
        assertEquals("Payment received", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Thank you for your payment", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // A new token of the device is kept in the preferences.
        pushService().onNewToken("fcm-token-90")
        assertEquals("fcm-token-90", prefs().firebaseDeviceToken)
    }

    @Test
    fun thePayByPlateDashboardRegistersTheTokenFirebaseGave() {
        run.loginForm()
        pushService().onNewToken("fcm-token-pbp")
        // The token must be held before the login that reaches the dashboard, which sends it to
        // the server.
        type(run.current!!, "plate.driver", "Plate#2024")

        run.runUntil { it is HomePbpActivity && "fcm-token-pbp" in server.deviceTokens("50001004") }
        // Comparing with a one-item list also proves the token was registered only once.
        assertEquals(listOf("fcm-token-pbp"), server.deviceTokens("50001004"))
        run.savePng(File("target/screens/home_pbp_push.png"))
    }

    @Test
    fun notificationSettingsShowTheTopicsSaveAToggleAndExplainItols() {
        type(run.loginForm(), "jdoe", "Passw0rd!")
        run.runUntil { it is HomeActivity }
        var settings = openSettings()
        run.savePng(File("target/screens/notification_settings.png"))
        // These are the initial on/off states of the five topic switches, in semantics tree order.
        assertEquals(listOf(true, true, false, false, false), switches(settings).map { it.isOn() })

        // The Transponder topic switched on, off and on again: each tap moves the switch and is
        // saved on the server; the last is read back on a new visit.
        for (on in listOf(true, false, true)) {
            click(switches(settings)[2])
            // Each pass waits for the server's saved state before checking the switch. For
            // example, on the first pass on is true, so it waits until topic 3 appears, then
            // expects the switch to be on.
            run.runUntil { server.pushTopicIds("50001001").contains(3L) == on }
            assertEquals(on, switches(settings)[2].isOn())
        }
        // Topics 1 and 2 were on from the start, and topic 3 is on after the last of the three
        // taps.
        assertEquals(listOf(1L, 2L, 3L), server.pushTopicIds("50001001").sorted())
        settings.finish()
        // A new visit shows what the server returns, which confirms the saved state.
        settings = openSettings()
        assertEquals(listOf(true, true, true, false, false), switches(settings).map { it.isOn() })

        // The ITOL topic's info button: the dialog, whose link opens the FAQ page.
        click(nodes(settings).single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("info") })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val dialogRoot = dialog.window!!.decorView
        savePng(dialogRoot, File("target/screens/notification_settings_itol.png"))
        val text = nodes(dialogRoot).single { it.config.getOrNull(SemanticsProperties.Text)?.first()?.text?.startsWith("Receiving an ITOL") == true }
        tapText(dialogRoot, text, "Toll Portal website")
        idle()
        // The link is expected to open a WebView inside the settings activity's window.
        val faq = findWebView(settings.window.decorView)
        assertNotNull(faq)
        assertEquals("https://tollportal.example/faq/", shadowOf(faq).lastLoadedUrl)
    }

    // -- the app


    private fun type(login: Activity, user: String, password: String) {
        login.findViewById<EditText>(R.id.etUsername).setText(user)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        // Runs two seconds of queued and delayed main-looper work before the login button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        login.findViewById<View>(R.id.btnLogin).performClick()
    }

    /** The app's push service as Firebase starts it for a message or a token. */
    private fun pushService(): DorraRioFirebaseMessagingService =
        Robolectric.buildService(DorraRioFirebaseMessagingService::class.java).create().get()

    /** Opens the settings by an intent naming them, as nothing in the app opens them. */
    private fun openSettings(): Activity {
        // NEW_TASK is needed because the activity is started from the application context, not an
        // Activity.
        run.app.startActivity(Intent(run.app, NotificationSettingsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // Waits until the switches exist, because the activity can show before its content is
        // loaded.
        return run.runUntil { it is NotificationSettingsActivity && switches(it).isNotEmpty() }
    }

    /**
     * Builds the preferences through the module's own providers, so the test reads the same
     * encrypted store the app writes.
     */
    private fun prefs() = SecurePrefsModule().let { it.provideEncryptedPrefs(run.app, it.provideMasterKey(run.app)) }

    // -- Compose, through the semantics of the window's compose view

    private fun nodes(activity: Activity) = nodes(activity.window.decorView)

    private fun nodes(root: View): List<SemanticsNode> {
        // Returns an empty list when the window holds no compose view.
        val compose = findView(root) { it is ViewRootForTest } as ViewRootForTest? ?: return emptyList()
        // With merging enabled, a child's semantics fold into its clickable parent, so each switch
        // row is a single node.
        return compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * A node counts as a switch when it carries a ToggleableState.
     */
    private fun switches(activity: Activity) = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    /**
     * Indexing the config throws if the state is absent, so this is only called on nodes that
     * switches returned.
     */
    private fun SemanticsNode.isOn() = config[SemanticsProperties.ToggleableState] == ToggleableState.On

    private fun click(node: SemanticsNode) {
        // Invokes the node's click action directly, with no touch event, and then lets the
        // resulting work run.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the text node where [words] stand in it (a link inside a text has no action of its own). */
    private fun tapText(root: View, node: SemanticsNode, words: String) {
        val layouts = mutableListOf<TextLayoutResult>()
        // The action fills the list with the text's layout.
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val layout = layouts.first()
        // Picks the character in the middle of the words. For example, "Toll Portal website" has
        // 19 characters, so the offset is its start plus 9.
        val offset = layout.layoutInput.text.text.indexOf(words) + words.length / 2
        val box = layout.getBoundingBox(offset)
        val origin = node.positionInWindow
        val compose = findView(root) { it is ViewRootForTest }!!
        val at = IntArray(2).also { compose.getLocationInWindow(it) }
        // The bounding box is local to the text node. Adding the node's window position and
        // subtracting the compose view's window location gives coordinates relative to that view,
        // which dispatchTouchEvent expects.
        val x = origin.x + box.center.x - at[0]
        val y = origin.y + box.center.y - at[1]
        val down = SystemClock.uptimeMillis()
        compose.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // The down and up events share one downTime and are 50 ms apart, so they form a single
        // short tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        compose.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /**
     * Searches depth-first, parent before children, and returns the first matching view or null.
     */
    private fun findView(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), match) }
        else -> null
    }

    /** Draws [root] (a dialog's window, which the activity's PNG leaves out) into a PNG. */
    private fun savePng(root: View, file: File) {
        idle()
        // The root must already be laid out, because createBitmap throws on a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // A dark grey fill shows behind the parts of the window that are transparent.
        root.draw(Canvas(bitmap).apply { drawColor(Color.DKGRAY) })
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Returns null when the window contains no WebView.
     */
    private fun findWebView(root: View) = findView(root) { it is WebView } as WebView?
}

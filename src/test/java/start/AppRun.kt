package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.di2.SecurePrefsModule
import com.bolt.consumersdk.CCConsumer
import com.dorrario.md.R
import com.dorrario.md.ui.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Runs the app under Robolectric the way the device would: the application Robolectric made from
 * the manifest, the manifest's launcher activity, then every activity the app starts, in turn.
 * The main looper is idled with time while the app's background calls reach [server].
 */
class AppRun(private val server: StubServer, private val log: (String) -> Unit = {}) {
    val app: Application = ApplicationProvider.getApplicationContext()
    private val started = ArrayDeque<ActivityController<out Activity>>()

    /** Every activity shown, in order. */
    val shown = mutableListOf<String>()

    val current: Activity? get() = started.lastOrNull()?.get()

    /**
     * The device-side settings a run needs: the key store the encrypted preferences use, the
     * app's "url" setting and the card tokenizer's endpoint, both on the stand-in server.
     */
    fun pointAtServer(): AppRun {
        FakeAndroidKeyStore.install()
        val module = SecurePrefsModule()
        val prefs = module.provideEncryptedPrefs(app, module.provideMasterKey(app))
        prefs.url = server.baseUrl()
        prefs.cardConnectUrl = server.baseUrl() + "cardsecure/"
        CCConsumer.getInstance().api.endPoint = server.baseUrl() + "cardsecure/api/v1/ccn/tokenize"
        return this
    }

    /**
     * Starts the launcher activity of the manifest, on a device that has been up for a minute
     * (the clock since boot, which Robolectric starts near 0, is what the app's click debounce
     * measures).
     */
    fun launch(): AppRun {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        show(intent)
        return this
    }

    /** Lets the app run until [done] holds for the activity on top, or [timeoutMs] passes. */
    fun runUntil(timeoutMs: Long = 30_000, done: (Activity) -> Boolean): Activity {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                show(next)
                continue
            }
            val top = current ?: error("no activity is shown")
            if (done(top)) return top
            if (System.currentTimeMillis() > deadline) {
                error("still on ${top.javaClass.name} after ${timeoutMs} ms (shown: $shown)")
            }
            Thread.sleep(20)
        }
    }

    private fun show(intent: Intent) {
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)
            ?.activityInfo?.let { android.content.ComponentName(it.packageName, it.name) }
        if (component == null) {
            log("not shown (no activity for it): $intent")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<out Activity>
        val previous = started.lastOrNull()
        previous?.pause()
        val controller = Robolectric.buildActivity(cls, intent.setComponent(component)).setup()
        started.addLast(controller)
        shown += cls.name
        log("shown: ${cls.name}")
        if (previous != null) {
            previous.stop()
            if (previous.get().isFinishing) {
                previous.destroy()
                started.remove(previous)
            }
        }
    }

    /** Launches the app and runs until its log-in form is shown. */
    fun loginForm(): Activity {
        launch()
        return runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
    }

    /** Logs in from the form as [user] with [password] (past the rapid-click guard), then runs until [done]. */
    fun logIn(user: String, password: String, done: (Activity) -> Boolean): Activity {
        val login = loginForm()
        login.findViewById<EditText>(R.id.etUsername).setText(user)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        login.findViewById<View>(R.id.btnLogin).performClick()
        return runUntil(done = done)
    }

    /** The user leaves the app (the device's home button) and comes back: the top activity stops and resumes. */
    fun leaveAndReturn() {
        started.lastOrNull()?.pause()?.stop()?.restart()?.start()?.resume()
    }

    /** The activity on top has finished: it goes, and the one below comes back, as on a device. */
    fun returnFromFinished() {
        val top = started.lastOrNull() ?: return
        if (!top.get().isFinishing) return
        top.pause().stop().destroy()
        started.removeLast()
        started.lastOrNull()?.restart()?.start()?.resume()
    }

    /** Draws the window of the activity on top (or [window], a dialog's) into a PNG. */
    fun savePng(file: File, window: View? = null): File {
        shadowOf(Looper.getMainLooper()).idle()
        val root = window ?: current!!.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Ends the activities still shown. */
    fun close() {
        while (started.isNotEmpty()) {
            val c = started.removeLast()
            runCatching { c.pause().stop().destroy() }
        }
    }
}

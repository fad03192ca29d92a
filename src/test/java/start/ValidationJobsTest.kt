/*
 * Drives the app from launch through its account-validation prompts and three-step wizard on a
 * Robolectric device, with a new StubServer for each test. setUp points an AppRun at that server,
 * and tearDown closes both. toPinStep is the route from launch to the PIN page, and three tests
 * share it. Input goes in through performClick and setText on views found by id. Each test then
 * waits on the main looper, through run.runUntil or idleUntil, before it reads dialogs, alert
 * messages, started activities or stored preferences. The helpers find shown dialogs and pages by
 * walking fragment managers and view trees, and backToPrevious pops AppRun's own activity stack by
 * reflection to bring the log-in screen back.
 */
package start

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Filterable
import android.widget.TextView
import android.view.inputmethod.CompletionInfo
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.account.ui.AccountValidationDialog
import app.account.ui.BeginAccountValidationDialog
import app.di2.SecurePrefsModule
import app.preferences.AppPrefs
import com.dorrario.md.R
import com.dorrario.md.ui.components.SecurityQuestionComponent
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.splash.SplashActivity
import com.dorrario.md.ui.validation.activity.ValidationStepsActivity
import com.dorrario.md.ui.validation.fragments.validationSteps.PinValidationFragment
import com.dorrario.md.ui.validation.fragments.validationSteps.StepOneFragment
import com.dorrario.md.ui.validation.fragments.validationSteps.StepThreeFragment
import com.dorrario.md.utils.customview.MaterialDropDown
import com.google.android.material.textfield.TextInputEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The account-validation jobs from the app's start against the stand-in server: the prompts that
 * invite a user to validate the web account (job 8) and the three-step validation wizard for the
 * seeded first-time web user, account 50001003 with PIN 2468 (job 9).
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ValidationJobsTest {
    /**
     * Reassigned in every setUp, so no test sees another test's server state.
     */
    private lateinit var server: StubServer
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        server = StubServer.start(0)
        // pointAtServer returns the AppRun itself, which lets it be chained onto the constructor.
        run = AppRun(server).pointAtServer()
    }

    @After
    fun tearDown() {
        // The app run is closed before the server stops, so the app is shut down while its server
        // still answers.
        run.close()
        server.stop()
    }

    /** Job 8: the launch prompt keeps "don't show again"; logging in unvalidated offers the wizard. */
    @Test
    fun validationPromptsStoreTheChoiceAndOpenTheWizard() {
        run.launch()
        // runUntil returns the activity that met all three conditions: it is the log-in screen,
        // its form is shown and the prompt's dialog is showing.
        val login = run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) && shownDialog<AccountValidationDialog>(it) != null }
        val prompt = shownDialog<AccountValidationDialog>(login)!!.dialog!!
        run.savePng(File("target/screens/account_validation_prompt.png"), prompt.window!!.decorView)
        // The strings are compared in the order texts yields them, so a reordered layout fails
        // even when every string is still present.
        assertEquals(listOf("Validate your account", login.getString(R.string.account_validation_text), "Begin account validation",
            login.getString(R.string.account_validation_needs), "Don't show this again", "Not now"), texts(prompt.window!!.decorView))
        assertBelowEachOther(prompt, R.id.ivAccountValidationImage, R.id.tvValidationText, R.id.btnBeginAccountValidation, R.id.chkDontShowAgain, R.id.btnCancel)
        // The box is ticked before "Not now", and the assertion after the dialog closes checks
        // that this choice was stored.
        prompt.findViewById<CheckBox>(R.id.chkDontShowAgain).performClick()
        prompt.findViewById<View>(R.id.btnCancel).performClick()
        // Waiting until the dialog is gone gives the app time to write the preference before
        // prefs() reads it.
        run.runUntil { shownDialog<AccountValidationDialog>(it) == null }
        assertFalse(prefs().isValidateAccountOnLaunch)

        // The account is not yet validated, so a successful log-in is expected to bring up the
        // begin-validation dialog instead of the home screen.
        logIn(login, "Account Number", "50001003", "Whatever1")
        run.runUntil { shownDialog<BeginAccountValidationDialog>(it) != null }
        val begin = shownDialog<BeginAccountValidationDialog>(login)!!.dialog!!
        run.savePng(File("target/screens/begin_account_validation.png"), begin.window!!.decorView)
        assertEquals(listOf(login.getString(R.string.alert_begin_account_validation), login.getString(R.string.begin_account_validation_text),
            "Begin account validation", "Don't show this again", "Not now"), texts(begin.window!!.decorView))
        assertBelowEachOther(begin, R.id.ivAccountValidationImage, R.id.tvValidationText, R.id.btnBeginAccountValidation, R.id.chkDontShowAgain, R.id.btnCancel)
        begin.findViewById<View>(R.id.btnBeginAccountValidation).performClick()

        val wizard = run.runUntil { it is ValidationStepsActivity && page<StepOneFragment>(it) != null }
        // run.shown lists the class names of the started activities in order, so it must hold
        // exactly splash, log-in, wizard.
        assertEquals(
            listOf(SplashActivity::class.java.name, LoginActivity::class.java.name, ValidationStepsActivity::class.java.name),
            run.shown,
        )
        // isShown needs the view and all of its ancestors to be visible, not just the button
        // itself.
        assertTrue(page<StepOneFragment>(wizard)!!.requireView().findViewById<View>(R.id.btnContinue).isShown)
    }

    /**
     * Job 9: account number, the PIN (once left empty: its message), the new password twice and
     * three questions with answers; the server's "validated" answer leads back to the log-in,
     * where the new password logs in.
     */
    @Test
    fun firstTimeWebUserValidatesTheAccountThenLogsInWithTheNewPassword() {
        val (login, wizard, two) = toPinStep()
        // Continue is tapped with the PIN still empty, which should raise the app's own PIN
        // message and not a server error.
        two.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(wizard.getString(R.string.pin_validation_error), alertMessage())
        // The alert is dismissed before the next tap, so the alertMessage calls that follow cannot
        // read this stale message.
        dismissAlert()
        two.findViewById<EditText>(R.id.etAccountPin).setText("2468")
        two.findViewById<View>(R.id.btnContinue).performClick()

        // Elvis binds tighter than the comparison here, so this reads (count ?: 0) > 2. While the
        // questions are still loading, the count is null, 0 > 2 is false, and the wait goes on.
        run.runUntil { page<StepThreeFragment>(it)?.view?.findViewById<MaterialDropDown>(R.id.mdQuestion1)?.adapter?.count ?: 0 > 2 }
        val three = page<StepThreeFragment>(wizard)!!.requireView()
        fillStepThree(three, "Validated1", "Validated1")
        three.findViewById<View>(R.id.btnContinue).performClick()

        run.runUntil { alertMessage() == wizard.getString(R.string.validated_account_success) }
        run.savePng(File("target/screens/account_validated.png"))
        // The positive button of the success alert is what finishes the wizard, and the next
        // assertion relies on that.
        positiveButton().performClick()
        idle(Duration.ofMillis(200))
        assertTrue(wizard.isFinishing)
        // The wizard has already finished, so this only pops it and resumes the log-in screen
        // below it.
        backToPrevious()

        logIn(login, "Account Number", "50001003", "Validated1")
        // idleUntil is used instead of run.runUntil, so the HomeActivity intent is only peeked at
        // and never started.
        idleUntil { shadowOf(run.app).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
        // A stored access token shows that the log-in with the new password succeeded.
        assertTrue(!prefs().accessToken.isNullOrEmpty())
    }

    /** The app's start, its launch prompt's "Begin", account number 50001003: the log-in screen, the wizard and its PIN page. */
    private fun toPinStep(): Triple<Activity, Activity, View> {
        run.launch()
        val login = run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) && shownDialog<AccountValidationDialog>(it) != null }
        shownDialog<AccountValidationDialog>(login)!!.dialog!!.findViewById<View>(R.id.btnBeginAccountValidation).performClick()
        val wizard = run.runUntil { it is ValidationStepsActivity && page<StepOneFragment>(it) != null }
        val one = page<StepOneFragment>(wizard)!!.requireView()
        pick(one.findViewById(R.id.mdIdentificationType), "Account Number")
        // The first text input in depth-first order that is not inside a drop-down is taken to be
        // the identifier field.
        descendants<TextInputEditText>(one).first { !inside<MaterialDropDown>(it, one) }.setText("50001003")
        one.findViewById<View>(R.id.btnContinue).performClick()
        run.runUntil { page<PinValidationFragment>(it) != null }
        return Triple(login, wizard, page<PinValidationFragment>(wizard)!!.requireView())
    }

    /** A wrong PIN: the server's refusal shows its message alone. */
    @Test
    fun aWrongPinShowsTheServersMessage() {
        val (_, _, two) = toPinStep()
        // A PIN that differs from the seeded one, so the refusal comes from the server.
        two.findViewById<EditText>(R.id.etAccountPin).setText("1357")
        two.findViewById<View>(R.id.btnContinue).performClick()
        idleUntil { alertMessage() != null }
        assertEquals("The PIN is incorrect.", alertMessage())
        // The screenshot includes the shown alert dialog.
        savePngWithDialog(run, shownAlert()!!, "error_wrong_pin.png")
    }

    /** The password step sends nothing while the passwords differ or a question is unanswered. */
    @Test
    fun passwordStepChecksMatchingPasswordsAndAllThreeAnswers() {
        val (_, wizard, two) = toPinStep()
        two.findViewById<EditText>(R.id.etAccountPin).setText("2468")
        two.findViewById<View>(R.id.btnContinue).performClick()
        run.runUntil { page<StepThreeFragment>(it)?.view?.findViewById<MaterialDropDown>(R.id.mdQuestion1)?.adapter?.count ?: 0 > 2 }
        val three = page<StepThreeFragment>(wizard)!!.requireView()

        // The two passwords differ on purpose, so the app's mismatch check must stop the request.
        fillStepThree(three, "Validated1", "Validated2")
        three.findViewById<View>(R.id.btnContinue).performClick()
        idleUntil { alertMessage() != null }
        assertEquals(wizard.getString(R.string.password_reset_error), alertMessage())
        dismissAlert()

        val questions = three.findViewById<SecurityQuestionComponent>(R.id.componentSecurityQuestion)
        // The confirmation is corrected and only the third answer is cleared, so the only thing
        // still wrong is the missing answer.
        three.findViewById<EditText>(R.id.etConfirmPassword).setText("Validated1")
        questions.binding.edtAnswer3.setText("")
        three.findViewById<View>(R.id.btnContinue).performClick()
        idleUntil { alertMessage() != null }
        assertEquals(wizard.getString(R.string.set_valid_questions_answers), alertMessage())
        dismissAlert()

        // neither attempt reached the server: the account still has no web user
        idle(Duration.ofSeconds(1))
        // A wizard that had sent a request and been told "validated" would be finishing by now.
        assertFalse(wizard.isFinishing)
        // backToLogin finishes the wizard first. If the log-in with the unsent password again
        // offers the begin dialog, the account is still unvalidated.
        logIn(backToLogin(wizard), "Account Number", "50001003", "Validated1")
        run.runUntil { shownDialog<BeginAccountValidationDialog>(it) != null }
    }

    // --- helpers ---

    private fun fillStepThree(three: View, password: String, retyped: String) {
        val questions = three.findViewById<SecurityQuestionComponent>(R.id.componentSecurityQuestion)
        // The password field is the first text input that is neither the confirmation nor inside
        // the question component.
        descendants<TextInputEditText>(three)
            .first { it.id != R.id.etConfirmPassword && !inside<SecurityQuestionComponent>(it, three) }
            .setText(password)
        three.findViewById<EditText>(R.id.etConfirmPassword).setText(retyped)
        pick(questions.findViewById(R.id.mdQuestion1), "What was the name of your first pet?")
        // Takes whatever item 0 the second list offers after the first question has been picked,
        // so the result depends on that list's content at that moment.
        pick(questions.findViewById(R.id.mdQuestion2), itemAt(questions.findViewById(R.id.mdQuestion2), 0))
        pick(questions.findViewById(R.id.mdQuestion3), itemAt(questions.findViewById(R.id.mdQuestion3), 0))
        questions.binding.edtAnswer1.setText("Rex")
        questions.binding.edtAnswer2.setText("Annapolis")
        questions.binding.edtAnswer3.setText("Smith")
    }

    /** Chooses the log-in type, types the identifier and password and taps Log in. */
    private fun logIn(login: Activity, type: String, id: String, password: String) {
        // The type must be chosen before the identifier is typed, and the tap waits until two
        // seconds of looper time have passed.
        pick(login.findViewById(R.id.mdUsername), type)
        login.findViewById<EditText>(R.id.etUsername).setText(id)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        idle(Duration.ofSeconds(2))
        login.findViewById<View>(R.id.btnLogin).performClick()
    }

    /** What a user does with a drop-down: touch it (the list is offered whole), then tap [item]. */
    private fun pick(dropDown: MaterialDropDown, item: String) {
        val field = dropDown.findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        (field.adapter as Filterable).filter.filter(null)
        field.performClick()
        // The wait covers both the popup opening and the adapter holding the item. If the item
        // never appears, the wait ends with a timeout failure.
        idleUntil { field.isPopupShowing && positionOf(field, item) >= 0 }
        // The position is looked up again at the moment of the commit, and the completion selects
        // the item as a tap on it in the list would.
        field.onCommitCompletion(CompletionInfo(0, positionOf(field, item), item))
        idle(Duration.ofMillis(300))
        // The drop-down's shown text must equal the item, which proves the commit went through.
        assertEquals(item, dropDown.text)
    }

    private fun itemAt(dropDown: MaterialDropDown, position: Int): String {
        val field = dropDown.findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        (field.adapter as Filterable).filter.filter(null)
        idle(Duration.ofMillis(300))
        // Throws if the filtered list has fewer than position plus one items.
        return field.adapter.getItem(position).toString()
    }

    /**
     * Returns -1 when the adapter is null or holds no item with that text. For example, with items
     * A and B, looking up B gives 1.
     */
    private fun positionOf(field: AutoCompleteTextView, item: String): Int =
        (0 until (field.adapter?.count ?: 0)).firstOrNull { field.adapter.getItem(it).toString() == item } ?: -1

    private fun prefs(): AppPrefs {
        val module = SecurePrefsModule()
        // Builds a new encrypted-preferences instance over the app context, so the test reads the
        // values the app wrote.
        return module.provideEncryptedPrefs(run.app, module.provideMasterKey(run.app))
    }

    /** The dialog fragment of type [T] shown anywhere in [activity], if any. */
    private inline fun <reified T : DialogFragment> shownDialog(activity: Activity): T? =
        allFragments((activity as FragmentActivity).supportFragmentManager)
            .firstOrNull { it is T && it.dialog?.isShowing == true } as T?

    private fun allFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /** The wizard page of type [T] when it is the page shown (resumed and laid out). */
    private inline fun <reified T : Fragment> page(activity: Activity): T? =
        (activity as FragmentActivity).supportFragmentManager.fragments
            .firstOrNull { it is T && it.isResumed && it.view?.isLaidOut == true } as T?

    private inline fun <reified T : View> descendants(root: View): List<T> = allViews(root).filterIsInstance<T>()

    /**
     * Pre-order walk: the root comes first, then each child's whole subtree in child order.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    private inline fun <reified T : View> inside(view: View, root: View): Boolean {
        // Walks up from the view's parent and stops at root, which is never tested itself, or at a
        // parent that is not a View. An ancestor of type T found on the way gives true.
        var p = view.parent
        while (p is View && p !== root) {
            if (p is T) return true
            p = p.parent
        }
        return false
    }

    private fun shownAlert(): AlertDialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it.isShowing } as AlertDialog?

    private fun alertMessage(): String? = shownAlert()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Throws when no alert is showing, so callers must first wait for one.
     */
    private fun positiveButton(): View = shownAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE)

    private fun dismissAlert() {
        positiveButton().performClick()
        idle(Duration.ofMillis(200))
    }

    /**
     * Advances the main looper's clock by time and runs everything due in it; this is not real
     * waiting.
     */
    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** Idles the main looper (without following started activities) until [done] holds. */
    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        // The deadline is wall-clock time, while each turn moves the looper 100 ms and sleeps 20
        // ms of real time. A condition that never holds fails through check with the timeout in
        // its message.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "condition not met in $timeoutMs ms" }
            idle(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The user leaves the wizard from its toolbar: back to the log-in screen below it. */
    private fun backToLogin(wizard: Activity): Activity {
        // Finishing only marks the wizard; backToPrevious then takes it through its lifecycle and
        // brings the log-in screen back.
        wizard.finish()
        return backToPrevious()
    }

    /** The top activity has finished: it goes, and the one below comes back to the front. */
    @Suppress("UNCHECKED_CAST")
    private fun backToPrevious(): Activity {
        // Reads AppRun's private started deque by reflection, the stack of controllers it
        // launched, with the newest last.
        val field = AppRun::class.java.getDeclaredField("started").apply { isAccessible = true }
        val started = field.get(run) as ArrayDeque<ActivityController<out Activity>>
        // removeLast throws if nothing was started, and last() below throws if the popped activity
        // was the only one.
        val top = started.removeLast()
        top.pause().stop().destroy()
        val below = started.last()
        // Restarting before resuming follows the lifecycle path of an activity returning from the
        // back stack.
        below.restart().resume()
        idle(Duration.ofMillis(500))
        // Half a second of looper time lets the resumed screen settle before it is handed back.
        return below.get()
    }

    /** The views [ids] of [dialog] stand one below the other, none over the next. */
    private fun assertBelowEachOther(dialog: android.app.Dialog, vararg ids: Int) {
        // Each pair is the view's top y in the window and its height, taken in the order the ids
        // were given.
        val tops = ids.map { id -> dialog.findViewById<View>(id).let { v -> IntArray(2).also { v.getLocationInWindow(it) }[1] to v.height } }
        // Each view needs a positive height and a bottom at or above the next view's top. For
        // example, top 100 and height 50 followed by top 150 passes, but top 149 fails. The last
        // view's height is never checked.
        tops.zipWithNext().forEach { (a, b) -> assertTrue("overlap: $tops", a.second > 0 && a.first + a.second <= b.first) }
    }
}

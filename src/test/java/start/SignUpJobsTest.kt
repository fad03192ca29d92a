package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.onthego.OnTheGoActivity
import com.dorrario.md.ui.signup.activities.createAccount.CreateAccountActivity
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.utils.customview.DisclosureFragment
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
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The sign-up jobs from the app's start: the log-in form's "Sign up" opens the account-type
 * picker (job 16), which shows the account types the server reports active and opens the wizard
 * for the one tapped; the On-the-Go tag form (job 19, standalone: no screen opens it, an intent
 * naming it does) checks a store-bought tag and its validation code with the server and opens the
 * wizard as an On-the-Go sign-up; inside the On-the-Go wizard the same check is its second step,
 * after the credentials.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SignUpJobsTest {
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
    fun signUpShowsTheActiveAccountTypesAndOpensTheWizardForTheOneTapped() {
        val picker = toAccountTypes()
        run.savePng(File("target/screens/signup_account_types.png"))

        // The seed has types 3, 5 and pay-by-plate (8) active.
        assertTrue(picker.findViewById<View>(R.id.cardCreateEzPassAcc).isShown)
        assertTrue(picker.findViewById<View>(R.id.cardCreateEzPassHatemAcc).isShown)
        assertTrue(picker.findViewById<View>(R.id.cardCreatePayByPlateAccount).isShown)

        val wizard = tapAndTake(picker, R.id.cardCreateEzPassHatemAcc)
        assertEquals(SignUpActivity::class.java.name, wizard.component?.className)
        assertEquals(3, (picker as BaseActivity<*, *>).prefsUtil.accessTypeId)
    }

    @Test
    fun accountTypesTheServerCannotAnswerShowItsAnswer() {
        // A seed without the account-type configurations: the stand-in answers their request with 500 and its reason.
        run.close()
        server.stop()
        val seed = File("target/signup-no-account-types-seed.json")
        val json = com.google.gson.JsonParser.parseString(File("stubs/server/data/stubserver/seed.json").readText()).asJsonObject
        json.getAsJsonObject("lookups").remove("accountTypeConfigurations")
        seed.writeText(json.toString())
        server = StubServer.start(0, seed.path)
        run = AppRun(server).pointAtServer()
        run.launch()
        val login = run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
        tap(login, R.id.btnSignUp) { shadowOf(run.app).peekNextStartedActivity() }
        // The picker shows the server's answer, not a reading of the app's own message as account types.
        run.runUntil { it is CreateAccountActivity && shownMessage() != null }
        assertEquals("java.lang.IllegalStateException: seed has no look-up list accountTypeConfigurations", shownMessage())
    }

    @Test
    fun onTheGoTagAndCodeAreCheckedByTheServerAndOpenTheOnTheGoSignUp() {
        run.launch()
        run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
        run.app.startActivity(Intent(run.app, OnTheGoActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val form = run.runUntil { it is OnTheGoActivity && it.findViewById<View>(R.id.btnAcceptContinue).isLaidOut }
        val tag = form.findViewById<TextInputLayout>(R.id.tilTransponder)
        val code = form.findViewById<TextInputLayout>(R.id.tilValidationCode)

        // An empty validation code is a mistake the form catches: nothing is sent.
        tag.editText!!.setText("0042345621")
        pressContinue(form)
        assertEquals(form.getString(R.string.error_empty_field), code.error?.toString())
        assertEquals(null, shadowOf(run.app).peekNextStartedActivity())

        // A wrong code is refused by the server.
        code.editText!!.setText("1111")
        pressContinue(form)
        run.runUntil { shownMessage() != null }
        assertEquals("Server not responding", shownMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()

        code.editText!!.setText("6060")
        run.savePng(File("target/screens/signup_on_the_go.png"))
        pressContinue(form)
        val wizard = waitForStart()
        assertEquals(SignUpActivity::class.java.name, wizard.component?.className)
        val prefs = (form as BaseActivity<*, *>).prefsUtil
        assertEquals(13, prefs.accessTypeId)
        assertEquals("0042345621", prefs.transponderNo)
        assertEquals("6060", prefs.transponderVerificationNo)
        assertTrue(form.isFinishing)
    }

    @Test
    fun onTheGoWizardTakesTheCredentialsThenValidatesTheTagOnItsSecondStepThenMovesToTheProfile() {
        // The log-in form's "More options", then "On the Go": the wizard of an On-the-Go sign-up (type 13).
        run.launch()
        val login = run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
        tap(login, R.id.btnMoreOption) { shadowOf(run.app).peekNextStartedActivity() }
        val more = run.runUntil { it is com.dorrario.md.ui.login.moreoptions.MoreOptionsActivity && it.findViewById<View>(R.id.btnOnTheGo).isLaidOut }
        tap(more, R.id.btnOnTheGo) { shadowOf(run.app).peekNextStartedActivity() }
        // Its pages are made at once: the validation step's among them.
        fun otgStep(wizard: Activity) = (wizard as? SignUpActivity)?.supportFragmentManager?.fragments
            ?.firstOrNull { it is com.dorrario.md.ui.signup.fragments.otgtagvalidation.OtgTagValidationFragment }?.view
        val wizard = run.runUntil { otgStep(it) != null } as SignUpActivity
        val pager = wizard.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.signupViewPager)
        assertEquals(9, pager.adapter!!.itemCount)
        // The credentials come first, before the tag's account is known: its questions answered, a free user name.
        val credentials = run.runUntil {
            wizard.supportFragmentManager.fragments.any { f -> f is app.signup.security.SignUpSecurityFragment2 && f.isResumed && f.view != null }
        }.let { wizard.supportFragmentManager.fragments.first { f -> f is app.signup.security.SignUpSecurityFragment2 }.requireView() }
        answerQuestions(credentials)
        fillCredentials(credentials, "otgrider7", "Ride#Tag77", "5678", "5678")
        pressNext(credentials)
        run.runUntil { pager.currentItem == 1 }
        val step = otgStep(wizard)!!
        val accept = step.findViewById<View>(R.id.btnAcceptContinue)
        val tag = step.findViewById<TextInputLayout>(R.id.tilTransponder)
        val code = step.findViewById<TextInputLayout>(R.id.tilValidationCode)

        // The step's own terms gate its button.
        assertFalse(accept.isEnabled)
        step.findViewById<android.widget.CheckBox>(R.id.cbTermsAndCondition).performClick()
        assertTrue(accept.isEnabled)

        // An empty validation code is a mistake the step catches: nothing is sent.
        tag.editText!!.setText("0042345621")
        pressStep(step, R.id.btnAcceptContinue)
        assertEquals(wizard.getString(R.string.error_empty_field), code.error?.toString())
        assertEquals(1, pager.currentItem)

        // A wrong code is refused by the server.
        code.editText!!.setText("1111")
        pressStep(step, R.id.btnAcceptContinue)
        run.runUntil { shownMessage() != null }
        assertEquals("The transponder number or validation code is incorrect.", shownMessage())
        savePngWithDialog(run, ShadowDialog.getLatestDialog(), "error_wrong_otg_code.png")
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()
        assertEquals(1, pager.currentItem)

        code.editText!!.setText("6060")
        run.savePng(File("target/screens/signup_otg_validation.png"))
        pressStep(step, R.id.btnAcceptContinue)
        run.runUntil { pager.currentItem == 2 && wizard.supportFragmentManager.fragments.any { f -> f is com.dorrario.md.ui.signup.fragments.profile.SignUpProfileFragment && f.isResumed } }
        assertEquals(13, wizard.prefsUtil.accessTypeId)
        assertEquals("0042345621", wizard.prefsUtil.transponderNo)
        assertEquals("6060", wizard.prefsUtil.transponderVerificationNo)
        assertTrue(!wizard.prefsUtil.accessToken.isNullOrEmpty())
    }

    @Test
    fun theWizardOpensOnTheTermsWhoseContinueWaitsForAgree() {
        val picker = toAccountTypes()
        picker.findViewById<View>(R.id.cardCreateEzPassHatemAcc).performClick()
        val wizard = run.runUntil {
            it is SignUpActivity && it.findViewById<android.widget.TextView>(R.id.tvDescriptionPoint1)?.text?.isNotEmpty() == true
        }
        val pager = wizard.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.signupViewPager)
        assertEquals(9, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)

        // Continue before "agree" is ticked only says that the terms must be accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        wizard.findViewById<View>(R.id.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(wizard.getString(R.string.accept_terms_and_condition), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(0, pager.currentItem)

        wizard.findViewById<android.widget.CheckBox>(R.id.checkboxTermsCondition).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        run.savePng(File("target/screens/signup_terms.png"))
        assertTrue((wizard as BaseActivity<*, *>).prefsUtil.isHatemTermsAccepted())

        // Agreed, Continue moves on to the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        wizard.findViewById<View>(R.id.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)

        // Back asks before leaving the incomplete sign-up; leaving clears what was entered.
        wizard.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(wizard.getString(R.string.alert_incomplete_message), shownMessage())
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        run.savePng(File("target/screens/signup_abandon_confirm.png"), confirm.window!!.decorView)
        assertEquals("Leave sign-up?", confirm.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertTrue(shownMessage()!!.startsWith("Your sign-up is not finished."))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(wizard.isFinishing)
        assertEquals(0, wizard.prefsUtil.accessTypeId)
    }

    /** The terms step's link opens the plan's terms; their close button closes them. */
    @Test
    fun theTermsLinkOpensTheTermsAndTheirCloseButtonClosesThem() {
        toAccountTypes().findViewById<View>(R.id.cardCreateEzPassAcc).performClick()
        val wizard = run.runUntil {
            it is SignUpActivity && it.findViewById<android.widget.TextView>(R.id.tvDescriptionPoint1)?.text?.isNotEmpty() == true
        } as SignUpActivity
        val fm = wizard.supportFragmentManager
        val link = fm.fragments.first { it is signup.terms.TermsConditionsFragment }.requireView()
            .findViewById<android.widget.TextView>(R.id.tvClickableTermsAndCondition)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (link.text as android.text.Spanned).let { it.getSpans(0, it.length, android.text.style.ClickableSpan::class.java).single().onClick(link) }
        shadowOf(Looper.getMainLooper()).idle()
        val terms = fm.fragments.filterIsInstance<com.dorrario.md.utils.customview.SignupTermsAndConditionFragment>().single()
        assertTrue(terms.dialog!!.isShowing)

        terms.requireView().findViewById<View>(R.id.btnClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(terms.isAdded)
        assertEquals(0, fm.backStackEntryCount)
    }

    @Test
    fun tagAccountProfileIsCheckedAndSavedOnTheServerThenTheWizardMovesOn() {
        val (wizard, step) = toProfileStep()
        // A missing delivery preference is a mistake the step catches: nothing is sent.
        fillProfile(step, "ann.new@example.com", "ann.new@example.com")
        val delivery = step.findViewById<android.view.ViewGroup>(R.id.containerPreferredDeliveryMethod)
        (0 until delivery.childCount).map { delivery.getChildAt(it) }.filterIsInstance<android.widget.CheckBox>().forEach { it.isChecked = false }
        pressStep(step, R.id.btnContinue)
        assertEquals(wizard.getString(R.string.preferred_delivery_validation_string), shownMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()

        (delivery.getChildAt(0) as android.widget.CheckBox).isChecked = true
        run.savePng(File("target/screens/signup_profile_tag.png"))
        pressStep(step, R.id.btnContinue)
        // The server checks the address; its answer is offered, and accepted.
        val dialog = addressDialog(wizard)
        assertTrue(findText(dialog.dialog!!.window!!.decorView) { it.contains("200 W Pratt St") } != null)
        run.savePng(File("target/screens/signup_profile_address.png"))
        dialog.dialog!!.findViewById<View>(R.id.btnContinue).performClick()
        val pager = wizard.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.signupViewPager)
        run.runUntil { pager.currentItem == 3 }
        val account = server.accountNumberWithEmail("ann.new@example.com")!!
        assertTrue(server.profileList(account, "addresses").single().contains("200 W Pratt St"))
        assertTrue(server.profileList(account, "phones").single().contains("4105550123"))
        // The account's web user has the credentials step's user name and answers, and is logged in.
        assertEquals(account, server.accountNumberOfUser("annnew1"))
        assertEquals(3, server.securityAnswers(account).size)
        assertTrue(!wizard.prefsUtil.accessToken.isNullOrEmpty())
    }

    @Test
    fun profileEmailsMustMatchAndARegisteredEmailIsRefusedByTheServer() {
        val (wizard, step) = toProfileStep()
        fillProfile(step, "ann.new@example.com", "ann.other@example.com")
        pressStep(step, R.id.btnContinue)
        assertEquals(wizard.getString(R.string.msg_email_not_matching),
            step.findViewById<TextInputLayout>(R.id.tilConfirmEmail).error?.toString())
        assertEquals(wizard.getString(R.string.msg_fill_all_information), shownMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()

        // jdoe's e-mail: the address is kept as typed, then the server refuses the e-mail.
        val taken = server.profileList("50001001", "emails").first().let { com.google.gson.JsonParser.parseString(it).asJsonObject["emailAddress"].asString }
        fillProfile(step, taken, taken)
        pressStep(step, R.id.btnContinue)
        addressDialog(wizard).dialog!!.findViewById<View>(R.id.btnCancelOrPrevious).performClick()
        run.runUntil { shownMessage() != null }
        assertEquals("The e-mail address is already registered.", shownMessage())
        assertEquals(2, wizard.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.signupViewPager).currentItem)
    }

    @Test
    fun credentialsStepRefusesAWeakPasswordDifferingPinsAndATakenUserNameThenKeepsThemForTheProfile() {
        val (wizard, step) = toCredentialsStep()
        val pager = wizard.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.signupViewPager)
        // A weak password and differing PINs are caught on the form: nothing is sent.
        fillCredentials(step, "annnew1", "password", "1234", "4321")
        pressNext(step)
        assertEquals(wizard.getString(R.string.msg_pin_not_matching), step.findViewById<TextInputLayout>(R.id.tilRetypePin).error?.toString())
        assertTrue(step.findViewById<TextInputLayout>(R.id.tilPassword).error != null)
        assertEquals(wizard.getString(R.string.msg_fill_all_information), shownMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()

        // A user name some web user holds is refused by the server.
        fillCredentials(step, "jdoe", "Secret#2025", "1234", "1234")
        pressNext(step)
        run.runUntil { shownMessage() != null }
        assertEquals(wizard.getString(R.string.exception_msg_username_already_exist), shownMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()
        assertEquals(1, pager.currentItem)

        // A free name: kept for the profile step, which makes the account and its web user.
        fillCredentials(step, "annnew1", "Secret#2025", "1234", "1234")
        run.savePng(File("target/screens/signup_security.png"))
        pressNext(step)
        run.runUntil { pager.currentItem == 2 }
        assertEquals(null, server.accountNumberOfUser("annnew1"))
    }

    @Test
    fun profileSmsDisclosureLinkShowsTheShippedPageAndDownloadsItsPdfFromTheServer() {
        val wizard = openSmsDisclosure()
        fun disclosure() = wizard.supportFragmentManager.fragments.filterIsInstance<DisclosureFragment>().firstOrNull { it.view != null }
        val page = disclosure()!!.requireView()
        assertEquals("file:///android_asset/sms_disclosure.html", shadowOf(page.findViewById<android.webkit.WebView>(R.id.webViewTermsAndCondition)).lastLoadedUrl)
        assertTrue(wizard.assets.open("sms_disclosure.html").reader().readText().contains("Reply STOP"))

        // Its download: the server's PDF of the disclosure is handed to the download manager.
        tap(page, R.id.btnDownload)
        val downloads = shadowOf(run.app.getSystemService(android.app.DownloadManager::class.java))
        run.runUntil { downloads.requestCount == 1 }
        val url = shadowOf((100_000L downTo 0L).firstNotNullOf { downloads.getRequest(it) }).uri.toString()
        assertEquals(server.baseUrl() + "mobile/Documents/SmsDisclosure", url)
        val pdf = java.net.URL(url).readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Reply STOP"))

        // Its back button closes it, back on the profile step.
        tap(page, R.id.btnClose)
        assertEquals(null, disclosure())
        assertEquals(2, wizard.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.signupViewPager).currentItem)
    }

    @Test
    fun profileSmsDisclosureShownWhileTheDeviceTurnsComesBackWithItsPage() {
        val wizard = openSmsDisclosure()

        // The device turned: the wizard is made again, and the disclosure with it, on the same page.
        wizard.recreate()
        val again = run.runUntil { it !== wizard && (it as SignUpActivity).supportFragmentManager.fragments.any { f -> f is DisclosureFragment && f.view != null } } as SignUpActivity
        val page = again.supportFragmentManager.fragments.filterIsInstance<DisclosureFragment>().single().requireView()
        assertEquals("file:///android_asset/sms_disclosure.html", shadowOf(page.findViewById<android.webkit.WebView>(R.id.webViewTermsAndCondition)).lastLoadedUrl)
    }

    /** The profile step's "Text message (SMS) disclosure" link tapped: the wizard, its disclosure dialog shown. */
    private fun openSmsDisclosure(): SignUpActivity {
        val (wizard, step) = toProfileStep()
        // The link's words are one clickable span: a tap on them opens the disclosure dialog.
        val link = findLink(step, wizard.getString(R.string.label_sms_disclosure))!!
        idleFor(2)
        (link.text as android.text.Spanned).let { it.getSpans(0, it.length, android.text.style.ClickableSpan::class.java).single() }.onClick(link)
        run.runUntil { wizard.supportFragmentManager.fragments.any { it is DisclosureFragment && it.view != null } }
        return wizard
    }

    /** The shown text [words] that is a link (its text spanned). */
    private fun findLink(view: View, words: String): android.widget.TextView? = when {
        view is android.widget.TextView && view.isShown && view.text.toString() == words && view.text is android.text.Spanned -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findLink(view.getChildAt(it), words) }
        else -> null
    }

    /** The app's start to the wizard of a tag account (type 3), its terms agreed, on its credentials step with the server's questions answered. */
    private fun toCredentialsStep(): Pair<SignUpActivity, View> {
        val picker = toAccountTypes()
        picker.findViewById<View>(R.id.cardCreateEzPassHatemAcc).performClick()
        val wizard = run.runUntil {
            it is SignUpActivity && it.findViewById<android.widget.TextView>(R.id.tvDescriptionPoint1)?.text?.isNotEmpty() == true
        } as SignUpActivity
        wizard.findViewById<android.widget.CheckBox>(R.id.checkboxTermsCondition).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        wizard.findViewById<View>(R.id.btnContinue).performClick()
        val step = run.runUntil {
            wizard.supportFragmentManager.fragments.any { f -> f is app.signup.security.SignUpSecurityFragment2 && f.view != null }
        }.let { wizard.supportFragmentManager.fragments.first { f -> f is app.signup.security.SignUpSecurityFragment2 }.requireView() }
        answerQuestions(step)
        return wizard to step
    }

    /** The credentials step's three questions, which come from the server, chosen and answered. */
    private fun answerQuestions(step: View) {
        choose(step, R.id.mdQuestion1, "What was the name of your first pet?")
        choose(step, R.id.mdQuestion2, "In what city were you born?")
        choose(step, R.id.mdQuestion3, "What is your mother's maiden name?")
        (step.findViewById<com.dorrario.md.ui.components.SecurityQuestionComponent>(R.id.componentSecurityQuestion).binding as app.databinding.SecurityQuestionBinding)
            .run { edtAnswer1.setText("Rex"); edtAnswer2.setText("Annapolis"); edtAnswer3.setText("Smith") }
    }

    private fun fillCredentials(step: View, user: String, password: String, pin: String, retypePin: String) =
        mapOf(R.id.edtUsername to user, R.id.edtNewPassword to password, R.id.edtRetypePassword to password, R.id.edtPin to pin, R.id.edtRetypePin to retypePin)
            .forEach { (id, text) -> step.findViewById<EditText>(id).setText(text) }

    /** The credentials step passed with the free user name annnew1, on to the profile step. */
    private fun toProfileStep(): Pair<SignUpActivity, View> {
        val (wizard, credentials) = toCredentialsStep()
        fillCredentials(credentials, "annnew1", "Secret#2025", "1234", "1234")
        pressNext(credentials)
        val step = run.runUntil {
            wizard.supportFragmentManager.fragments.any { f -> f is com.dorrario.md.ui.signup.fragments.profile.SignUpProfileFragment && f.isResumed && f.view != null }
        }.let { wizard.supportFragmentManager.fragments.first { f -> f is com.dorrario.md.ui.signup.fragments.profile.SignUpProfileFragment }.requireView() }
        // The form's look-ups (states, phone types, delivery methods) come from the server.
        run.runUntil { dropDownHas(step, R.id.mdState, "Maryland") && step.findViewById<android.view.ViewGroup>(R.id.containerPreferredDeliveryMethod).childCount > 0 }
        return wizard to step
    }

    private fun fillProfile(step: View, email: String, confirmEmail: String) {
        mapOf(R.id.edtFirstName to "Ann", R.id.edtLastName to "New", R.id.edtAddress to "200 W Pratt St", R.id.edtCity to "Baltimore",
            R.id.edtZipcode to "21201", R.id.edtPhone to "4105550123", R.id.edtIdNumber to "D123456789",
            R.id.edtEmail to email, R.id.edtConfirmEmail to confirmEmail)
            .forEach { (id, text) -> step.findViewById<EditText>(id).setText(text) }
        choose(step, R.id.mdState, "Maryland")
        choose(step, R.id.mdPhoneType, "Mobile")
    }

    private fun dropDownHas(step: View, field: Int, item: String): Boolean {
        val input = step.findViewById<View>(field).findViewById<android.widget.AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        input.setText("")
        return input.adapter?.let { a -> (0 until a.count).any { a.getItem(it) == item } } == true
    }

    /** Picks [item] from the drop-down as a user does: the field cleared shows every choice, then the tap. */
    private fun choose(step: View, field: Int, item: String) {
        run.runUntil { dropDownHas(step, field, item) }
        val input = step.findViewById<View>(field).findViewById<android.widget.AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        val position = (0 until input.adapter.count).first { input.adapter.getItem(it) == item }
        input.setText(item)
        input.onItemClickListener.onItemClick(android.widget.ListView(step.context).apply { adapter = input.adapter }, input, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pressNext(step: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        step.findViewById<com.dorrario.md.utils.customview.BottomActionsView>(R.id.bottomActions).positiveBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pressStep(step: View, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        step.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The suggested-address dialog, once the server has checked the address. */
    private fun addressDialog(wizard: SignUpActivity): androidx.fragment.app.DialogFragment {
        run.runUntil { wizard.supportFragmentManager.fragments.any { f -> f is com.dorrario.md.ui.profile.info.CustomAddressDialogFragment && f.dialog?.isShowing == true } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return wizard.supportFragmentManager.fragments.first { f -> f is com.dorrario.md.ui.profile.info.CustomAddressDialogFragment } as androidx.fragment.app.DialogFragment
    }

    private fun findText(view: View, match: (String) -> Boolean): String? = when {
        view is android.widget.TextView && match(view.text.toString()) -> view.text.toString()
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), match) }
        else -> null
    }

    private fun pressContinue(form: Activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        form.findViewById<View>(R.id.btnAcceptContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the app's call reach the server and takes the activity it then starts, left unshown. */
    private fun waitForStart(): Intent {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(run.app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        error("nothing was started")
    }

    /** The message of the alert dialog on screen, if one is shown. */
    private fun shownMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    /** The app's start to the log-in form, then its "Sign up". */
    private fun toAccountTypes(): Activity {
        run.launch()
        val login = run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
        tap(login, R.id.btnSignUp) { shadowOf(run.app).peekNextStartedActivity() }
        return run.runUntil {
            it is CreateAccountActivity && it.findViewById<View>(R.id.cardCreateEzPassAcc).visibility == View.VISIBLE
        }
    }

    /** Taps the view shown on [activity] and takes the intent it started, which the run does not show. */
    private fun tapAndTake(activity: Activity, id: Int): Intent =
        tap(activity, id) { shadowOf(run.app).nextStartedActivity }

    private fun tap(activity: Activity, id: Int, started: () -> Intent?): Intent {
        val view = activity.findViewById<View>(id)
        assertTrue("${activity.resources.getResourceEntryName(id)} is not shown", view.isShown)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return started() ?: error("tapping ${activity.resources.getResourceEntryName(id)} started nothing")
    }
}

package start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dorrario.md.R
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.profile.ProfileActivity
import com.dorrario.md.ui.profile.security.editinfo.EditSecurityInfoActivity
import com.dorrario.md.ui.profile.info.editinfo.EditInfoActivity
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * Profile and security (jobs 59-69), from the app's start against the stand-in server.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ProfileJobsTest {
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

    /** Job 59: the two tabs show the server's profile and the user's log-in details. */
    @Test
    fun theProfileShowsNamesAddressesPhonesEmailsPreferencesAndSecurity() {
        val profile = openProfile()
        assertEquals("50001001", text(profile, R.id.tvAccountValue))
        assertEquals("jane.doe@example.com", text(profile, R.id.tvEmailValue))
        assertEquals("100 Harbor View Dr, Baltimore, MD 21202", text(profile, R.id.tvAddressValue))
        // the other phone and the additional name, listed below
        run.runUntil { findText(profile.window.decorView) { it.startsWith("John Doe") } != null }
        assertTrue(findText(profile.window.decorView) { it == "4105550102" } != null)
        // jdoe's correspondence by e-mail is ticked, mail is not
        val boxes = checkBoxes(profile.window.decorView)
        assertEquals(true, boxes.first { it.text == "Email" }.isChecked)
        assertEquals(false, boxes.first { it.text == "Mail" }.isChecked)
        run.savePng(File("target/screens/profile_info.png"))
        // Its toolbar: the title and the back arrow.
        val toolbar = profile.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertEquals("Profile", toolbar.title?.toString())
        assertTrue(toolbar.navigationIcon != null)

        tap(profile, "Security")
        run.runUntil { text(profile, R.id.tvUsernameValue) == "jdoe" }
        run.savePng(File("target/screens/profile_security.png"))
    }

    /** Job 64: the other phone deleted from the profile, and mail added to the correspondence preferences; each read back from the server. */
    @Test
    fun aDeletedPhoneAndChangedPreferencesAreReadBack() {
        val profile = openProfile()
        val phone = run.runUntil { findText(it.window.decorView) { t -> t == "4105550102" } != null }
            .let { findText(profile.window.decorView) { t -> t == "4105550102" }!! }
        (phone.parent as ViewGroup).findViewById<View>(R.id.ivDelete).performClick()
        run.runUntil { findText(profile.window.decorView) { t -> t == "4105550102" } == null && text(profile, R.id.tvAccountValue).isNotEmpty() }
        assertEquals("4105550101", text(profile, R.id.tvHomePhoneValue))

        checkBoxes(profile.window.decorView).first { it.text == "Mail" }.performClick()
        tap(profile, "Save preferences")
        run.runUntil { checkBoxes(profile.window.decorView).any { it.text == "Mail" && it.isChecked } }
        // read again from the server: the profile screen opened anew
        tap(profile, "Reset")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        run.runUntil { checkBoxes(profile.window.decorView).any { it.text == "Mail" && it.isChecked } }
        assertEquals(true, checkBoxes(profile.window.decorView).first { it.text == "Email" }.isChecked)
        run.savePng(File("target/screens/profile_changed.png"))
    }

    /** Job 67: the password changed on the Security tab; a retyped one that differs shows its message; the new one logs in. */
    @Test
    fun aChangedPasswordLogsInAfterwards() {
        val profile = openProfile()
        tap(profile, "Security")
        run.runUntil { text(profile, R.id.tvUsernameValue) == "jdoe" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        profile.findViewById<View>(R.id.btnEditPassword).performClick()
        // The form once the user's information is in (Save does nothing before; the screen's start hides the form's loading).
        val edit = run.runUntil { it is EditSecurityInfoActivity && it.findViewById<View>(R.id.edtOldPassword) != null && it.viewModel.getUserInfo().value != null }
        edit.findViewById<EditText>(R.id.edtOldPassword).setText("Passw0rd!")
        edit.findViewById<EditText>(R.id.edtPassword).setText("NewPass#2025")
        edit.findViewById<EditText>(R.id.edtRetypePassword).setText("NewPass#2024")
        tap(edit, "Save")
        val retype = edit.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilRetypePassword)
        assertTrue(!retype.error.isNullOrEmpty())
        edit.findViewById<EditText>(R.id.edtRetypePassword).setText("NewPass#2025")
        run.savePng(File("target/screens/profile_edit_password.png"))
        tap(edit, "Save")
        run.runUntil { edit.isFinishing }
        val home = run.logIn("jdoe", "NewPass#2025") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        assertTrue(home is HomeActivity)
    }

    /** Job 68: the PIN changed on the Security tab and saved on the server; PINs that differ show their message. */
    @Test
    fun aChangedPinIsSavedOnTheServer() {
        val profile = openSecurity()
        profile.findViewById<View>(R.id.btnEditPin).performClick()
        val edit = run.runUntil { it is EditSecurityInfoActivity && it.findViewById<View>(R.id.tilPin) != null }
        val fields = editTexts(edit.window.decorView)
        fields[0].setText("4321")
        fields[1].setText("4312")
        tap(edit, "Save")
        assertEquals(edit.getString(R.string.msg_pin_not_matching), ShadowToast.getTextOfLatestToast())
        fields[1].setText("4321")
        run.savePng(File("target/screens/profile_edit_pin.png"))
        tap(edit, "Save")
        run.runUntil { edit.isFinishing }
        assertEquals("4321", server.accountPin("50001001"))
    }

    /** Job 62: an e-mail added from the profile's "Add new"; a confirmation that differs shows its message; the new e-mail is read back. */
    @Test
    fun anAddedEmailShowsInTheProfile() {
        val profile = openProfile()
        val add = openAddInfo(profile, R.id.tvEmail)
        val fields = editTexts(add.window.decorView)
        fields[0].setText("jane.work@example.com")
        fields[1].setText("jane.wrok@example.com")
        assertEquals("Email Id doesn't match.", fields[1].error?.toString())
        fields[1].setText("jane.work@example.com")
        run.savePng(File("target/screens/profile_add_email.png"))
        tap(add, "Save")
        run.runUntil { add.isFinishing }
        handBack(add, profile, 10001)
        run.runUntil { laidOut(profile); findText(profile.window.decorView) { it.contains("jane.work@example.com") } != null }
        assertTrue(server.profileList("50001001", "emails").any { it.contains("jane.work@example.com") })
    }

    /** Job 60: an address added from the profile's "Add new"; Save with the ZIP code empty shows its message; the server's checked address is offered in the suggested-address dialog, accepted, saved and read back. */
    @Test
    fun anAddedAddressShowsInTheProfile() {
        val profile = openProfile()
        val add = openAddInfo(profile, R.id.tvAddress)
        fun field(id: Int) = (add.findViewById<View>(id) as com.google.android.material.textfield.TextInputLayout).editText!!
        field(R.id.tilPrimaryAddress).setText("200 W Pratt St")
        field(R.id.tilCity).setText("Baltimore")
        tap(add, "Save")
        assertEquals(add.getString(R.string.zipcode_validation_string), (add.findViewById<View>(R.id.tilZipcode) as com.google.android.material.textfield.TextInputLayout).error?.toString())
        field(R.id.tilZipcode).setText("21201")
        run.savePng(File("target/screens/profile_add_address.png"))
        tap(add, "Save")
        val dialog = run.runUntil { (add as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.any { f -> f is com.dorrario.md.ui.profile.info.CustomAddressDialogFragment && f.dialog?.isShowing == true } }
            .let { (add as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { f -> f is com.dorrario.md.ui.profile.info.CustomAddressDialogFragment } as androidx.fragment.app.DialogFragment }
        idle()
        assertTrue(findText(dialog.dialog!!.window!!.decorView) { it == "200 W Pratt St" } != null)
        run.savePng(File("target/screens/profile_address_suggested.png"))
        dialog.dialog!!.findViewById<View>(R.id.btnContinue).performClick()
        run.runUntil { add.isFinishing }
        handBack(add, profile, 10001)
        run.runUntil { laidOut(profile); findText(profile.window.decorView) { it.contains("200 W Pratt St") } != null }
        assertTrue(server.profileList("50001001", "addresses").any { it.contains("200 W Pratt St") && it.contains("21201") })
    }

    /** Job 63: an additional name added from the profile's "Add new"; Save with the form empty shows its message; the new name is read back. */
    @Test
    fun anAddedAdditionalNameShowsInTheProfile() {
        val profile = openProfile()
        val add = openAddInfo(profile, R.id.tvName)
        tap(add, "Save")
        assertEquals("Please fill in all information", ShadowToast.getTextOfLatestToast())
        fun field(id: Int) = (add.findViewById<View>(id) as com.google.android.material.textfield.TextInputLayout).editText!!
        field(R.id.tilFirstName).setText("Sam")
        field(R.id.tilLastName).setText("Doe")
        val type = add.findViewById<View>(R.id.mdIdentificationType).findViewById<android.widget.AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        type.setText(type.adapter.getItem(0).toString())
        type.onItemClickListener.onItemClick(null, null, 0, 0L)
        field(R.id.tilLicenseNumber).setText("D123456789")
        idle()
        run.savePng(File("target/screens/profile_add_additional_name.png"))
        tap(add, "Save")
        run.runUntil { add.isFinishing }
        handBack(add, profile, 10001)
        run.runUntil { laidOut(profile); findText(profile.window.decorView) { it.startsWith("Sam Doe") } != null }
        assertTrue(server.profileList("50001001", "contacts").any { it.contains("Sam") && it.contains("D123456789") })
    }

    /** Job 61: a phone added from the profile's "Add new"; Save with no type chosen shows its message; the new phone is read back. */
    @Test
    fun anAddedPhoneShowsInTheProfile() {
        val profile = openProfile()
        val add = openAddInfo(profile, R.id.tvPhone)
        tap(add, "Save")
        assertEquals("Please fill in all information", ShadowToast.getTextOfLatestToast())
        val form = add.findViewById<View>(R.id.layoutAddAltPhoneNumber)
        val type = form.findViewById<View>(R.id.mdPhoneType).findViewById<android.widget.AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        assertEquals(3, type.adapter.count)
        type.onItemClickListener.onItemClick(null, null, 2, 2L)
        editTexts(form)[0].setText("4105550199")
        idle()
        run.savePng(File("target/screens/profile_add_phone.png"))
        tap(add, "Save")
        run.runUntil { add.isFinishing }
        handBack(add, profile, 10001)
        run.runUntil { laidOut(profile); findText(profile.window.decorView) { it.replace(Regex("\\D"), "") == "4105550199" } != null }
        assertTrue(server.profileList("50001001", "phones").any { it.contains("4105550199") && it.contains("Work") })
    }

    /** Job 66: the security questions edited on the Security tab; an emptied answer shows its message; the new question and answers are read back from the server. */
    @Test
    fun changedSecurityQuestionsAreSaved() {
        val profile = openSecurity()
        profile.findViewById<View>(R.id.tvEdit).performClick()
        idle()
        val q1 = profile.findViewById<View>(R.id.mdQuestion1).findViewById<android.widget.AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        (q1.adapter as android.widget.Filterable).filter.filter(null)
        idle()
        val newQuestion = (0 until q1.adapter.count).map { q1.adapter.getItem(it).toString() }.first { it != q1.text.toString() }
        q1.setText(newQuestion)
        q1.onItemClickListener.onItemClick(null, null, (0 until q1.adapter.count).first { q1.adapter.getItem(it).toString() == newQuestion }, 0L)
        val answers = listOf(R.id.tilAnswer1, R.id.tilAnswer2, R.id.tilAnswer3)
            .map { (profile.findViewById<View>(it) as com.google.android.material.textfield.TextInputLayout).editText!! }
        answers[0].setText("")
        answers[1].setText("Towson")
        answers[2].setText("Jones")
        tap(profile, "Save")
        assertEquals("Please fill in all information", ShadowToast.getTextOfLatestToast())
        answers[0].setText("Blue")
        run.savePng(File("target/screens/profile_security_questions.png"))
        tap(profile, "Save")
        run.runUntil { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.label_success) }
        val saved = server.securityAnswers("50001001")
        assertTrue(saved.toString(), saved.contains("2=Towson") && saved.contains("3=Jones") && saved.any { it.endsWith("=Blue") && !it.startsWith("1=") })
    }

    /** Job 69: the user name changed on the Security tab; Save with the field empty shows its message; the new user name logs in. */
    @Test
    fun aChangedUserNameLogsInAfterwards() {
        val profile = openSecurity()
        profile.findViewById<View>(R.id.btnEditUsername).performClick()
        val edit = run.runUntil { it is EditSecurityInfoActivity && text(it, R.id.tvUsernameValue).isEmpty() && editTexts(it.window.decorView).any { f -> f.text.toString() == "jdoe" } }
        val field = editTexts(edit.window.decorView).first()
        field.setText("")
        tap(edit, "Save")
        assertEquals("Please fill in all information", ShadowToast.getTextOfLatestToast())
        field.setText("jane.doe2")
        run.savePng(File("target/screens/profile_edit_username.png"))
        tap(edit, "Save")
        run.runUntil { edit.isFinishing }
        val home = run.logIn("jane.doe2", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        assertTrue(home is HomeActivity)
    }

    /** Job 65: the personal details edited from the profile's "Edit" (filled from the server); an emptied city shows the fill-all message; the new e-mail and licence number, consent ticked, are saved on the server and the profile shows the e-mail. */
    @Test
    fun editedPersonalDetailsAreSavedAndShownInTheProfile() {
        val profile = openProfile()
        val edit = openEditInfo(profile)
        assertEquals("100 Harbor View Dr", edit.findViewById<EditText>(R.id.edtAddress).text.toString())
        edit.findViewById<CheckBox>(R.id.cbConsent).isChecked = true
        edit.findViewById<EditText>(R.id.edtIdNumber).setText("D1234567")
        edit.findViewById<EditText>(R.id.edtEmail).setText("jane.new@example.com")
        edit.findViewById<EditText>(R.id.edtCity).setText("")
        tap(edit, "Save")
        assertEquals(edit.getString(R.string.msg_fill_all_information), shownMessage())
        edit.findViewById<EditText>(R.id.edtCity).setText("Baltimore")
        run.savePng(File("target/screens/profile_edit_info.png"))
        tap(edit, "Save")
        run.runUntil { edit.isFinishing }
        handBack(edit, profile, null)
        run.runUntil { text(profile, R.id.tvEmailValue) == "jane.new@example.com" }
        assertTrue(server.profileList("50001001", "emails").any { it.contains("jane.new@example.com") })
        assertTrue(server.contact("50001001"), server.contact("50001001").contains("\"driverLicID\":\"D1234567\""))
    }

    /** Job 65's rules: Save without the consent ticked shows the fill-all message; a changed address is checked by the server first (AM/ValidateAddress), its answer offered in the suggested-address dialog, accepted and saved as the account's address. */
    @Test
    fun aChangedAddressIsCheckedOfferedAndSaved() {
        val profile = openProfile()
        val edit = openEditInfo(profile)
        edit.findViewById<EditText>(R.id.edtIdNumber).setText("D1234567")
        edit.findViewById<EditText>(R.id.edtAddress).setText("200 W Pratt St")
        tap(edit, "Save")
        assertEquals(edit.getString(R.string.msg_fill_all_information), shownMessage())
        edit.findViewById<CheckBox>(R.id.cbConsent).isChecked = true
        tap(edit, "Save")
        val fm = (edit as androidx.fragment.app.FragmentActivity).supportFragmentManager
        val dialog = run.runUntil { fm.fragments.any { f -> f is com.dorrario.md.ui.profile.info.CustomAddressDialogFragment && f.dialog?.isShowing == true } }
            .let { fm.fragments.first { f -> f is com.dorrario.md.ui.profile.info.CustomAddressDialogFragment } as androidx.fragment.app.DialogFragment }
        idle()
        assertTrue(findText(dialog.dialog!!.window!!.decorView) { it == "200 W Pratt St" } != null)
        run.savePng(File("target/screens/profile_edit_info_address.png"))
        dialog.dialog!!.findViewById<View>(R.id.btnContinue).performClick()
        run.runUntil { edit.isFinishing }
        assertTrue(server.profileList("50001001", "addresses").any { it.contains("200 W Pratt St") && it.contains("\"defaultAddress\":true") })
    }

    /** Job 59 as chesapeake.freight: the phone type, the business, the vehicles, tags and requests rows and the Security tab's PIN as the server holds them; the primary name is not among the additional names. */
    @Test
    fun everyRowTheServerHoldsShowsAndNoPrimaryNameAmongTheAdditionalOnes() {
        val profile = openProfile("chesapeake.freight", "Fleet#2024")
        val ids = listOf(R.id.tvHomePhoneTypeValue, R.id.tvBusinessValue, R.id.tvVehiclesValueContactInfo, R.id.tvTranspondersValueContactInfo, R.id.tvRequestsValueContactInfo)
        runCatching { run.runUntil(5_000) { ids.all { id -> text(profile, id).isNotEmpty() } } }
        laidOut(profile)
        run.savePng(File("target/screens/profile_info_business.png"))
        val shown = ids.map { text(profile, it) } + (findText(profile.findViewById(R.id.componentUserDetailInfoAlternate)) { it.startsWith("Marcus Reyes") } != null).toString()
        tap(profile, "Security")
        runCatching { run.runUntil(5_000) { text(profile, R.id.tvPinValue).let { it.isNotEmpty() && it != profile.getString(R.string.security_masked) } } }
        // every row at once: phone type, business, vehicles, tags, requests, the primary name among the additional ones, the PIN
        assertEquals(listOf("Work", "Chesapeake Freight LLC", "2", "2", "0", "false", "5678"), shown + text(profile, R.id.tvPinValue))
    }

    /** Job 66 as chesapeake.freight: the three questions and answers show; an edited answer is saved and read back. */
    @Test
    fun theQuestionsShowAndAnEditedAnswerIsReadBack() {
        val profile = openSecurity("chesapeake.freight", "Fleet#2024")
        val answers = listOf(R.id.tilAnswer1, R.id.tilAnswer2, R.id.tilAnswer3)
            .map { (profile.findViewById<View>(it) as com.google.android.material.textfield.TextInputLayout).editText!! }
        run.runUntil { answers.map { it.text.toString() } == listOf("Ford", "Lincoln Elementary", "Easton") }
        val q1 = profile.findViewById<View>(R.id.mdQuestion1).findViewById<android.widget.AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        assertEquals("What was the make of your first car?", q1.text.toString())
        // the tab strip marks Security, text and underline; every button shown on the tab has its words
        val strip = profile.findViewById<ViewGroup>(R.id.tab).getChildAt(0) as ViewGroup
        val underlined = strip.javaClass.getDeclaredField("selectedPosition").apply { isAccessible = true }.getInt(strip)
        assertEquals(listOf(false, true, 1), listOf(strip.getChildAt(0).isSelected, strip.getChildAt(1).isSelected, underlined))
        val blank = buttons(profile.findViewById(R.id.answersLayout)).filter { it.text.isNullOrBlank() }
        assertTrue(blank.map { runCatching { profile.resources.getResourceEntryName(it.id) }.getOrDefault("no id") }.toString(), blank.isEmpty())
        run.savePng(File("target/screens/profile_security_chesapeake.png"))
        profile.findViewById<View>(R.id.tvEdit).performClick()
        idle()
        assertEquals(listOf<View>(), buttons(profile.findViewById(R.id.answersLayout)).filter { it.text.isNullOrBlank() })
        answers[2].setText("Salisbury")
        tap(profile, "Save")
        run.runUntil { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.label_success) }
        assertTrue(server.securityAnswers("50001002").toString(), server.securityAnswers("50001002").contains("2=Salisbury"))
        run.runUntil { answers[2].text.toString() == "Salisbury" }
    }

    /** Job 63 as chesapeake.freight: an additional name with ID type Passport is stored with its number as the passport. */
    @Test
    fun aPassportNumberIsStoredAsThePassport() {
        val profile = openProfile("chesapeake.freight", "Fleet#2024")
        val add = openAddInfo(profile, R.id.tvName)
        fun field(id: Int) = (add.findViewById<View>(id) as com.google.android.material.textfield.TextInputLayout).editText!!
        field(R.id.tilFirstName).setText("Lena")
        field(R.id.tilLastName).setText("Reyes")
        val type = add.findViewById<View>(R.id.mdIdentificationType).findViewById<android.widget.AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        val passport = (0 until type.adapter.count).first { type.adapter.getItem(it).toString() == "Passport" }
        type.setText("Passport")
        type.onItemClickListener.onItemClick(null, null, passport, passport.toLong())
        field(R.id.tilLicenseNumber).setText("P7654321")
        idle()
        tap(add, "Save")
        run.runUntil { add.isFinishing }
        val saved = server.profileList("50001002", "contacts").single()
        assertTrue(saved, saved.contains("\"passportID\":\"P7654321\"") && !saved.contains("\"militaryID\":\"P7654321\""))
    }

    /**
     * Job 64 as chesapeake.freight, three runs in a row: a name added and deleted, an address added, and Mail ticked
     * (unticked, ticked again) right after its delete is tapped; once the profile is read again, Save puts it on the
     * server, and Reset shows what the server holds, the statement cycle too.
     */
    @Test
    fun savedAndResetPreferencesFollowTheServerAfterNamesAndAddressesComeAndGo() {
        val profile = openProfile("chesapeake.freight", "Fleet#2024")
        fun mail() = checkBoxes(profile.window.decorView).first { it.text == "Mail" }
        val cycle = profile.findViewById<View>(R.id.mdStatementCycle).findViewById<TextView>(R.id.customAutoCompleteTextView)
        for (ticked in listOf(true, false, true)) {
            assertEquals("Monthly", cycle.text.toString())
            assertTrue(server.profileList("50001002", "preferenceIDs").contains("7"))
            addAndDelete(profile, R.id.tvName, "Ana Cruz") { fun f(id: Int) = (it.findViewById<View>(id) as com.google.android.material.textfield.TextInputLayout).editText!!
                f(R.id.tilFirstName).setText("Ana"); f(R.id.tilLastName).setText("Cruz")
                val type = it.findViewById<View>(R.id.mdIdentificationType).findViewById<android.widget.AutoCompleteTextView>(R.id.customAutoCompleteTextView)
                type.setText(type.adapter.getItem(0).toString()); type.onItemClickListener.onItemClick(null, null, 0, 0L)
                f(R.id.tilLicenseNumber).setText("C998877") }
            addAndDelete(profile, R.id.tvAddress, "12 Light St", { if (mail().isChecked != ticked) mail().performClick() }) { fun f(id: Int) = (it.findViewById<View>(id) as com.google.android.material.textfield.TextInputLayout).editText!!
                f(R.id.tilPrimaryAddress).setText("12 Light St"); f(R.id.tilCity).setText("Baltimore"); f(R.id.tilZipcode).setText("21202") }
            tap(profile, "Save preferences")
            run.runUntil { server.profileList("50001002", "preferenceIDs").contains("4") == ticked }
            // an unsaved change, which Reset drops
            mail().performClick()
            tap(profile, "Reset")
            run.runUntil { mail().isChecked == ticked }
            assertEquals((listOf("1", "3", "5", "7") + if (ticked) listOf("4") else listOf()).sorted(), server.profileList("50001002", "preferenceIDs").sorted())
        }
    }

    /** Adds an item from the "Add new" sheet's [row] (the form filled by [fill]), waits for [shown] in the profile, then deletes it there ([meanwhile] done right after the tap). */
    private fun addAndDelete(profile: Activity, row: Int, shown: String, meanwhile: () -> Unit = {}, fill: (Activity) -> Unit) {
        val add = openAddInfo(profile, row)
        fill(add)
        idle()
        tap(add, "Save")
        val fm = (add as androidx.fragment.app.FragmentActivity).supportFragmentManager
        run.runUntil { add.isFinishing || fm.fragments.any { f -> f is com.dorrario.md.ui.profile.info.CustomAddressDialogFragment && f.dialog?.isShowing == true } }
        fm.fragments.filterIsInstance<com.dorrario.md.ui.profile.info.CustomAddressDialogFragment>().firstOrNull()?.let { idle(); it.dialog!!.findViewById<View>(R.id.btnContinue).performClick() }
        run.runUntil { add.isFinishing }
        handBack(add, profile, 10001)
        run.runUntil { laidOut(profile); findText(profile.window.decorView) { it.contains(shown) } != null }
        var item: View = findText(profile.window.decorView) { it.contains(shown) }!!
        while (item.findViewById<View>(R.id.ivDelete) == null) item = item.parent as View
        item.findViewById<View>(R.id.ivDelete).performClick()
        meanwhile()
        run.runUntil { laidOut(profile); findText(profile.window.decorView) { it.contains(shown) } == null }
    }

    private fun openEditInfo(profile: Activity): Activity {
        profile.findViewById<View>(R.id.tvEdit).performClick()
        idle()
        return run.runUntil { it is EditInfoActivity && it.findViewById<EditText>(R.id.edtFirstName)?.text?.toString() == "Jane" }
    }

    /** The message of the dialog shown last. */
    private fun shownMessage() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** Hands the finished screen's result back to the screen that started it, as the system does. */
    private fun handBack(from: Activity, to: Activity, requestCode: Int?) {
        // a screen a fragment started for its result: the request code the activity gave it
        if (requestCode == null) shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        else shadowOf(to).callOnActivityResult(requestCode, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        // then the screen below comes back (AppRun follows started screens only): restarted and resumed
        val started = AppRun::class.java.getDeclaredField("started").apply { isAccessible = true }.get(run) as Collection<*>
        started.map { it as org.robolectric.android.controller.ActivityController<*> }.first { it.get() === to }.restart().start().resume()
        idle()
    }

    /** Lays the screen out again, as its window does when it is shown once more (AppRun leaves it stopped). */
    private fun laidOut(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
    }

    /** Opens the add-info screen of the given row of the "Add new" sheet. */
    private fun openAddInfo(profile: Activity, row: Int): Activity {
        tap(profile, "Add new")
        val sheet = (profile as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .first { it is com.dorrario.md.ui.profile.info.AddInfoBottomSheet } as androidx.fragment.app.DialogFragment
        sheet.dialog!!.findViewById<View>(row).performClick()
        idle()
        return run.runUntil { it is com.dorrario.md.ui.profile.info.addinfo.AccountAddInfoActivity && editTexts(it.window.decorView).isNotEmpty() }
    }

    private fun openSecurity(user: String = "jdoe", password: String = "Passw0rd!"): Activity {
        val profile = openProfile(user, password)
        tap(profile, "Security")
        run.runUntil { text(profile, R.id.tvUsernameValue) == user }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return profile
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> if (view.isShown) listOf(view) else listOf()
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> listOf()
    }

    private fun openProfile(user: String = "jdoe", password: String = "Passw0rd!"): Activity {
        val home = run.logIn(user, password) { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Profile")
        return run.runUntil { it is ProfileActivity && text(it, R.id.tvAccountValue).isNotEmpty() }
    }

    /** Taps the view of [activity] that shows [title], past the rapid-click guard. */
    private fun tap(activity: Activity, title: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        var view: View? = findText(activity.window.decorView) { it == title } ?: error("no \"$title\" on ${activity.javaClass.simpleName}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    private fun findText(view: View, match: (String) -> Boolean): View? = when {
        view is TextView && match(view.text.toString()) && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), match) }
        else -> null
    }

    private fun buttons(view: View): List<android.widget.Button> = when (view) {
        is android.widget.Button -> if (view.isShown && view !is CheckBox) listOf(view) else listOf()
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> listOf()
    }

    private fun checkBoxes(view: View): List<CheckBox> = when (view) {
        is CheckBox -> if (view.isShown) listOf(view) else listOf()
        is ViewGroup -> (0 until view.childCount).flatMap { checkBoxes(view.getChildAt(it)) }
        else -> listOf()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString() ?: ""
}

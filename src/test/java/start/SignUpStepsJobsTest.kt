package start

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.di2.SecurePrefsModule
import com.dorrario.md.R
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.ui.signup.fragments.transponder.SignUpAddTransponderActivity
import com.dorrario.md.ui.signup.fragments.transponder.SignUpTransponderFragment
import com.dorrario.md.ui.signup.fragments.transponder.getSignUpVehicles
import com.dorrario.md.ui.signup.fragments.transponder.TransponderInfoActivity
import com.dorrario.md.ui.signup.fragments.vehicles.SignUpVehiclesFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The sign-up wizard's vehicles and tags steps (jobs 22 and 23). The steps before them
 * (profile, security) come in with another branch, so the wizard is opened as the app opens it for
 * a partial sign-up (log in as sam.lee, a type-3 account in status 11, with no vehicles yet) and
 * moved on to the step, hosted in SignUpActivity as the wizard hosts it.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SignUpStepsJobsTest {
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

    /**
     * Job 22: with no vehicles the step opens the add-vehicle form by itself; closed, Continue says
     * at least one vehicle is needed; a vehicle added through the form is listed from the server,
     * and Continue moves the wizard on to the tags step.
     */
    @Test
    fun theVehiclesStepNeedsAVehicleAndListsTheOneAdded() {
        val wizard = openStep<SignUpVehiclesFragment>(3)
        val page = step<SignUpVehiclesFragment>(wizard)!!.requireView()
        // No vehicles yet: the step opens the form for the first one; closed, Continue refuses.
        vehicleForm(wizard)
        closeVehicleForm(wizard)
        tap(page, R.id.btnContinue)
        assertEquals(run.app.getString(R.string.vehicle_minmium_alert), run.runUntil { shownMessage() != null }.let { shownMessage() })
        confirm()

        tap(page, R.id.btnAddAnotherVehicle)
        fillVehicle(vehicleForm(wizard), "7XYZ123", "Civic")
        run.runUntil(timeoutMs = 10_000) { texts(page.findViewById(R.id.containerSavedVehicles)).any { t -> t.contains("7XYZ123") } }
        run.savePng(File("target/screens/signup_vehicles.png"))
        assertTrue(vehicles().any { it.asJsonObject.get("plateNumber").asString == "7XYZ123" })

        val pager = wizard.findViewById<ViewPager2>(R.id.signupViewPager)
        tap(page, R.id.btnContinue)
        run.runUntil { pager.currentItem == 4 }
    }

    /**
     * Job 22's edit and delete: a vehicle already on the account (added earlier in the sign-up) is
     * edited through the form (the server keeps the new model), then deleted after its confirm
     * (gone from the server and from the step, which shows its empty state).
     */
    @Test
    fun aVehicleOfTheStepIsEditedAndDeletedWithItsConfirm() {
        val wizard = openStep<SignUpVehiclesFragment>(3, beforeWizard = ::addVehicleOnServer)
        val page = step<SignUpVehiclesFragment>(wizard)!!.requireView()
        val list = page.findViewById<ViewGroup>(R.id.containerSavedVehicles)
        run.runUntil { texts(list).any { it.contains("4PLT567") } }

        val editedRow = list.getChildAt(0)
        tap(list, R.id.btnEdit)
        val form = vehicleForm(wizard) { modelField(it).text.toString() == "Accord" }
        modelField(form).setText("Pilot")
        tapText(form, run.app.getString(R.string.save))
        run.runUntil(timeoutMs = 10_000) { vehicles()[0].asJsonObject.get("vehicleModelName").asString == "Pilot" }
        // The step re-reads its list and builds its rows anew; a delete removes the row it was tapped on.
        run.runUntil(timeoutMs = 10_000) { list.childCount == 1 && list.getChildAt(0) !== editedRow }

        tap(list, R.id.btnDelete)
        assertEquals(run.app.getString(R.string.are_you_sure_you_want_to_delete_vehicle), run.runUntil { shownTitle() != null }.let { shownTitle() })
        confirm()
        run.runUntil(timeoutMs = 10_000) { list.childCount == 0 }
        assertEquals(0, vehicles().size())
        assertFalse(list.isShown)
    }

    /**
     * Job 22 after the user left the app and came back on the step: a delete, confirmed, takes one vehicle off the
     * count the step keeps for its limit and its delete requests.
     */
    @Test
    fun aVehicleDeletedAfterTheStepCameBackCountsOnce() {
        val wizard = openStep<SignUpVehiclesFragment>(3, beforeWizard = ::addVehicleOnServer)
        val step = step<SignUpVehiclesFragment>(wizard)!!
        val list = step.requireView().findViewById<ViewGroup>(R.id.containerSavedVehicles)
        run.runUntil { texts(list).any { it.contains("4PLT567") } }
        tap(step.requireView(), R.id.btnAddAnotherVehicle)
        fillVehicle(vehicleForm(wizard), "7XYZ123", "Civic")
        run.runUntil(timeoutMs = 10_000) { list.childCount == 2 }

        // Left and come back: the step re-reads its list and builds its rows anew.
        val row = list.getChildAt(0)
        run.leaveAndReturn()
        run.runUntil(timeoutMs = 10_000) { list.childCount == 2 && list.getChildAt(0) !== row }
        tap(list.getChildAt(0), R.id.btnDelete)
        run.runUntil { shownTitle() != null }
        confirm()
        run.runUntil(timeoutMs = 10_000) { list.childCount == 1 }
        assertEquals(1, vehicles().size())
        val count = SignUpVehiclesFragment::class.java.getDeclaredField("count").apply { isAccessible = true }
        assertEquals(1, count.getInt(step))
    }

    /**
     * Job 23: with no tags the step opens the add-tag screen by itself; closed from its toolbar,
     * Continue says at least one tag is needed; the add screen submitted empty asks for all the
     * information; a tag model chosen there is posted,
     * the server holds it and the step lists its row; the row's delete, confirmed, removes the tag
     * from the server and the row from the step.
     */
    @Test
    fun theTagsStepNeedsATagAndListsAndRemovesTheOneAdded() {
        val wizard = openStep<SignUpTransponderFragment>(4) { it is SignUpAddTransponderActivity }
        // The step reads its list again when it is back on screen; a list read closes any alert.
        var listsRead = 0
        wizard.supportFragmentManager.fragments.filterIsInstance<SignUpTransponderFragment>().first().viewModel.getSignUpVehicles().observeForever { listsRead++ }
        val before = listsRead
        closeFromToolbar(run.current!!)
        run.returnFromFinished()
        run.runUntil { listsRead > before }
        val page = step<SignUpTransponderFragment>(wizard)!!.requireView()
        tap(page, R.id.secondButton)
        assertEquals(run.app.getString(R.string.transponder_minmium_alert), run.runUntil { shownMessage() != null }.let { shownMessage() })
        confirm()

        tap(page, R.id.firstButton)
        val form = run.runUntil { it is SignUpAddTransponderActivity && (tagType(it).adapter?.count ?: 0) > 0 }
        // Submitted with no tag type chosen: the form asks for everything.
        tap(form.window.decorView, R.id.submitButton)
        assertEquals(run.app.getString(R.string.msg_fill_all_information), run.runUntil { shownMessage() != null }.let { shownMessage() })
        confirm()
        val type = tagType(form)
        type.setText(type.adapter.getItem(0).toString(), false)
        type.onItemClickListener.onItemClick(null, null, 0, 0)
        tap(form.window.decorView, R.id.submitButton)
        run.runUntil(timeoutMs = 10_000) { it.isFinishing }
        run.returnFromFinished()
        // The server holds the tag the add screen posted, and the step shows its row.
        assertEquals(1, tags().size())
        val model = tags()[0].asJsonObject.get("tagModelName").asString
        val rows = page.findViewById<ViewGroup>(R.id.bottomLayout)
        run.runUntil(timeoutMs = 10_000) { texts(rows).any { t -> t.startsWith(model) } }
        run.savePng(File("target/screens/signup_tags.png"))

        tap(rows, R.id.ivDelete)
        assertEquals(run.app.getString(R.string.are_you_sure_you_want_to_delete_transponder), shownTitle())
        confirm()
        run.runUntil(timeoutMs = 10_000) { rows.childCount == 0 }
        assertEquals(0, tags().size())
        assertFalse(rows.isShown)
    }

    /** Job 23's info icon: the tag-type label's icon on the add-tag screen opens the tag options' info, one card each. */
    @Test
    fun theAddTagScreensInfoIconShowsTheTagOptions() {
        openStep<SignUpTransponderFragment>(4) { it is SignUpAddTransponderActivity && (tagType(it).adapter?.count ?: 0) > 0 }
        val label = run.current!!.findViewById<TextView>(R.id.tvTransponderLabel)
        val up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, label.right - 1f, label.height / 2f, 0)
        label.dispatchTouchEvent(up)
        val info = run.runUntil { it is TransponderInfoActivity }
        val cards = info.findViewById<ViewGroup>(R.id.containerLayout)
        assertEquals(3, cards.childCount)
        assertTrue(texts(cards).any { it.startsWith("License Plate Exterior Mount Transponder (\$13.50):") })
        run.savePng(File("target/screens/signup_tag_info.png"))
    }

    private fun closeFromToolbar(screen: Activity) {
        idleFor(2)
        screen.findViewById<Toolbar>(R.id.toolbarInclude).menu.performIdentifierAction(R.id.btnClose, 0)
        idle()
    }

    private fun tagType(form: Activity) = dropDown(form.window.decorView, R.id.mdTransponderType)

    /** sam.lee's tags as the server holds them. */
    private fun tags() = JsonParser.parseString(fetch("mobile/Transponders/List")).asJsonArray

    /** Logs in as the partial sign-up, lets the app open its wizard, and moves it on to [page] (until [ready] holds for the screen on top). */
    private inline fun <reified T : Fragment> openStep(page: Int, beforeWizard: () -> Unit = {}, crossinline ready: (Activity) -> Boolean = { step<T>(it) != null }): SignUpActivity {
        run.launch()
        val login = run.runUntil { it is LoginActivity && AppStart.loginFormShown(it) }
        login.findViewById<EditText>(R.id.etUsername).setText("sam.lee")
        login.findViewById<EditText>(R.id.etPassword).setText("Partial#1")
        idleFor(2)
        login.findViewById<View>(R.id.btnLogin).performClick()
        run.runUntil { shownMessage() != null }
        beforeWizard()
        confirm()
        val wizard = run.runUntil { it is SignUpActivity } as SignUpActivity
        wizard.goToPage(page)
        run.runUntil { ready(it) }
        return wizard
    }

    private inline fun <reified T : Fragment> step(activity: Activity): T? =
        (activity as? SignUpActivity)?.supportFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull { it.isResumed }

    /** The add/edit-vehicle form over the wizard, once its drop-downs have the server's lists and [ready] holds. */
    private fun vehicleForm(wizard: SignUpActivity, ready: (View) -> Boolean = { true }): View {
        fun form() = wizard.supportFragmentManager.findFragmentByTag(FORM)?.view
        // The form's lists come from the server one by one; the form is ready when all of them are in.
        run.runUntil { form()?.let { f -> listOf(R.id.mdMake, R.id.mdYear, R.id.mdColor, R.id.mdType, R.id.mdPlateType)
            .all { (dropDown(f, it).adapter?.count ?: 0) > 0 } && ready(f) } == true }
        return form()!!
    }

    private fun closeVehicleForm(wizard: SignUpActivity) {
        (wizard.supportFragmentManager.findFragmentByTag(FORM) as DialogFragment).dismiss()
        idle()
    }

    private fun fillVehicle(form: View, plate: String, model: String) {
        form.findViewById<EditText>(R.id.edtPlate).setText(plate)
        modelField(form).setText(model)
        for ((id, index) in listOf(R.id.mdMake to 0, R.id.mdYear to 1, R.id.mdColor to 0, R.id.mdType to 0)) {
            dropDown(form, id).onItemClickListener.onItemClick(null, null, index, index.toLong())
            idle()
        }
        tapText(form, run.app.getString(R.string.save))
    }

    private fun modelField(form: View): EditText = (form.findViewById<ViewGroup>(R.id.tilModel) as TextInputLayout).editText!!

    private fun dropDown(form: View, id: Int) = form.findViewById<View>(id).findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView)

    /** A vehicle put on sam.lee's account through the server's own add call. */
    private fun addVehicleOnServer() {
        fetch("mobile/AccountManagement/AddCustomerVehicle", """{"plateNumber": "4PLT567", "vehicleModelName": "Accord", "vehicleYear": "2020",
            "plateState": {"stateID": 21, "countryID": 1, "name": "Maryland", "shortName": "MD"}, "plateCountry": {"countryID": 1, "country": "United States"},
            "plateType": {"id": 1, "plateTypeID": 1, "type": "PAS", "name": "Passenger"}, "vehicleMake": {"id": 3, "vehicleMakeID": 3, "name": "Toyota"},
            "vehicleColor": {"id": 3, "vehicleColorID": 3, "name": "Silver"}, "vehicleType": {"typeId": 1, "vehicleTypeID": 1, "name": "Car"}}""")
    }

    /** sam.lee's vehicles as the server holds them. */
    private fun vehicles() = JsonParser.parseString(fetch("mobile/AccountManagement/GetCustomerVehicles")).asJsonArray

    /** What the server serves at [path] to the logged-in app (a POST of [body] if given). */
    private fun fetch(path: String, body: String? = null): String {
        val token = SecurePrefsModule().let { it.provideEncryptedPrefs(run.app, it.provideMasterKey(run.app)) }.accessToken!!
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", token)
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { String(it.readBytes()) }
    }

    private companion object {
        const val FORM = "AddOrUpdateVehicleDialogFragment"
    }
}

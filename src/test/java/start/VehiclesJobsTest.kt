package start

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dorrario.md.R
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.transponders.TransponderDetailsActivity
import com.dorrario.md.ui.transponders.TranspondersActivity
import com.dorrario.md.ui.vehicles.VehiclesActivity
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
import java.time.Duration

/** Vehicles and tags (jobs 70–83), from the app's start against the stand-in server. */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class VehiclesJobsTest {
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
    fun listVehicles() {
        val vehicles = openVehicles()
        run.savePng(File("target/screens/vehicles.png"))
        val shown = texts(vehicles.findViewById(R.id.savedVehiclesContainer))
        assertTrue(shown.toString(), shown.isNotEmpty())
    }

    @Test
    fun addAVehicle() {
        val vehicles = openVehicles()
        tap(vehicles, run.app.getString(R.string.add_vehicle))
        // Ready once the plate's lists are in as well as the vehicle's (saved before, it has no plate state).
        val form = run.runUntil { vehicleForm(it)?.let { f -> dropDownItems(f, R.id.mdMake) > 0 && dropDownItems(f, R.id.mdPlateType) > 0 } == true }.let { vehicleForm(it)!! }
        // The plate left empty: the form says so.
        tap(form, run.app.getString(R.string.save))
        assertEquals(run.app.getString(R.string.msg_fill_all_information), run.runUntil { shownMessage() != null }.let { shownMessage() })
        ShadowDialog.getLatestDialog().dismiss()
        form.findViewById<EditText>(R.id.edtPlate).setText("7XYZ123")
        vehicleModelField(form).setText("Civic")
        pick(form, R.id.mdMake, 0)
        pick(form, R.id.mdYear, 1)
        pick(form, R.id.mdColor, 0)
        pick(form, R.id.mdType, 0)
        savePng(form.rootView, "vehicle_add")
        tap(form, run.app.getString(R.string.save))
        run.runUntil(timeoutMs = 10_000) { it is VehiclesActivity && texts(it.findViewById(R.id.savedVehiclesContainer)).any { t -> t.contains("7XYZ123") } }
        run.savePng(File("target/screens/vehicles_added.png"))
    }

    @Test
    fun aVehiclesDetails() {
        val vehicles = openVehicles()
        tap(vehicles, "MD 1ABC234")
        run.runUntil { text(it, R.id.tvPlateNumberValue) == "1ABC234" }
        run.savePng(File("target/screens/vehicle_details.png"))
        assertEquals("Camry", text(vehicles, R.id.tvModelValue))
        assertEquals("Maryland", text(vehicles, R.id.tvStateValue))
    }

    @Test
    fun editAVehicle() {
        val vehicles = openVehicles()
        tap(vehicles, "MD 1ABC234")
        run.runUntil { text(it, R.id.tvPlateNumberValue) == "1ABC234" }
        tap(vehicles, run.app.getString(R.string.edit))
        val form = run.runUntil { vehicleForm(it)?.let { f -> vehicleModelField(f).text.toString() == "Camry" && dropDownItems(f, R.id.mdPlateType) > 0 } == true }.let { vehicleForm(it)!! }
        vehicleModelField(form).setText("Corolla")
        savePng(form.rootView, "vehicle_edit")
        tap(form, run.app.getString(R.string.save))
        run.runUntil(timeoutMs = 10_000) { vehicleForm(it) == null && text(it, R.id.tvModelValue) == "Corolla" }
        // Read back: the list, opened again, shows the vehicle the server now holds.
        vehicles.onBackPressed()
        tap(run.runUntil { texts(it.findViewById(R.id.savedVehiclesContainer)).contains("MD 1ABC234") }, "MD 1ABC234")
        run.runUntil { text(it, R.id.tvModelValue) == "Corolla" }
    }

    @Test
    fun deleteAVehicle() {
        val vehicles = openVehicles()
        tap(vehicles, "MD 7XYZ890")
        run.runUntil { text(it, R.id.tvPlateNumberValue) == "7XYZ890" }
        tap(vehicles, run.app.getString(R.string.delete))
        assertEquals(run.app.getString(R.string.delete_vehicle), shownMessage())
        confirm()
        run.runUntil(timeoutMs = 10_000) {
            val shown = texts(it.findViewById(R.id.savedVehiclesContainer))
            it.findViewById<View>(R.id.layoutSavedVehicle).isShown && shown.contains("MD 1ABC234") && !shown.contains("MD 7XYZ890")
        }
        run.savePng(File("target/screens/vehicle_deleted.png"))
    }

    @Test
    fun aVehiclesImageUploadedAndDeleted() {
        val vehicles = openVehicles()
        tap(vehicles, "MD 1ABC234")
        run.runUntil { text(it, R.id.tvPlateNumberValue) == "1ABC234" }
        // The second tab, "Image" (the pager's documents page).
        val tabs = vehicles.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayoutDetailedVehicle)
        assertEquals(run.app.getString(R.string.label_image), tabs.getTabAt(1)!!.text.toString())
        tabs.getTabAt(1)!!.select()
        run.runUntil { it.findViewById<View>(R.id.ivUploadImage)?.isShown == true }
        // A picture handed back as the system's picker hands it: uploaded, then the server's copy shown.
        val picture = File(run.app.cacheDir, "my-car.png").apply {
            val bitmap = android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.BLUE) }
            outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        pickFile(vehicles, picture)
        run.runUntil(timeoutMs = 10_000) { ShadowToast.getTextOfLatestToast() == run.app.getString(R.string.image_uploaded_successfully) }
        val image = run.runUntil { (it.findViewById<android.widget.ImageView>(R.id.ivVehicleImage).drawable as? android.graphics.drawable.BitmapDrawable) != null }
            .findViewById<android.widget.ImageView>(R.id.ivVehicleImage)
        assertEquals(40, (image.drawable as android.graphics.drawable.BitmapDrawable).bitmap.width)
        assertTrue(image.isShown)
        assertEquals(1, server.profileList("50001001", "vehicleImages").size)
        run.savePng(File("target/screens/vehicle_image.png"))
        // Deleted: the server drops it and the picture goes.
        vehicles.findViewById<View>(R.id.ivDeleteVehicleImage).performClick()
        run.runUntil(timeoutMs = 10_000) { !image.isShown }
        assertEquals(0, server.profileList("50001001", "vehicleImages").size)
        // A file of another type is refused with its message.
        pickFile(vehicles, File(run.app.cacheDir, "notes.txt").apply { writeText("not a picture") })
        run.runUntil { ShadowToast.getTextOfLatestToast() == run.app.getString(R.string.unsupported_file_type) }
        // An empty picture is refused by the server: its message, and no success after it.
        pickFile(vehicles, File(run.app.cacheDir, "empty.png").apply { writeBytes(ByteArray(0)) })
        run.runUntil(timeoutMs = 10_000) { shownMessage()?.contains("file part are required") == true }
        val settled = System.currentTimeMillis() + 3_000
        run.runUntil { System.currentTimeMillis() > settled }
        assertEquals(run.app.getString(R.string.uploading_vehicle_image), ShadowToast.getTextOfLatestToast())
    }

    /** Job 75 from the gallery: its picker hands back a numbered content URI; the picture goes up under the gallery's name. */
    @Test
    fun aPictureFromTheGalleryIsUploaded() {
        val vehicles = openVehicles()
        tap(vehicles, "MD 1ABC234")
        run.runUntil { text(it, R.id.tvPlateNumberValue) == "1ABC234" }
        vehicles.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayoutDetailedVehicle).getTabAt(1)!!.select()
        run.runUntil { it.findViewById<View>(R.id.ivUploadImage)?.isShown == true }
        val uri = android.net.Uri.parse("content://media/external/images/media/4242")
        org.robolectric.Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(run.app.contentResolver).registerInputStreamSupplier(uri) {
            java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(30, 10, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray().inputStream()
        }
        pickUri(vehicles, uri)
        run.runUntil(timeoutMs = 10_000) { ShadowToast.getTextOfLatestToast() == run.app.getString(R.string.image_uploaded_successfully) }
        assertEquals(1, server.profileList("50001001", "vehicleImages").size)
    }

    /** The gallery's provider as a picker's URI reaches it: its pictures by number, each with a name and type of its own. */
    class Gallery : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("PXL_${uri.lastPathSegment}.png")) }
        override fun getType(uri: android.net.Uri) = "image/png"
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Taps the upload button and hands [file] back as the system's picker would. */
    private fun pickFile(vehicles: Activity, file: File) = pickUri(vehicles, android.net.Uri.fromFile(file))

    private fun pickUri(vehicles: Activity, uri: android.net.Uri) {
        shadowOf(run.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        vehicles.findViewById<View>(R.id.ivUploadImage).performClick()
        idle()
        val picker = shadowOf(vehicles).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(vehicles).receiveResult(picker.intent, Activity.RESULT_OK, android.content.Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun listTags() {
        val shown = tagList("jdoe", "Passw0rd!", 1, "tags.png")
        // jdoe's two active tags, with their models and the first one's discount plan.
        assertTrue(shown.toString(), shown.any { it.startsWith("Interior") } && shown.any { it.startsWith("Exterior") })
        assertTrue(shown.toString(), shown.any { it.contains(run.app.getString(R.string.discount_plan_baltimore_region)) })
        assertTrue(shown.toString(), shown.any { it.contains(run.app.getString(R.string.discount_plan_baltimore_region)) })
    }

    /** The tag list of an account with two active tags: each row names its model and says what it is, no request caption. */
    @Test
    fun listTheTagsOfAFleet() {
        val shown = tagList("chesapeake.freight", "Fleet#2024", 2, "tags_fleet.png")
        assertEquals(shown.toString(), 2, shown.count { it == "Transponder on this account" })
        assertTrue(shown.toString(), shown.none { it.contains("Requested") })
        // Job 76: a tag's plan that the app names no kind of (the fleet plan) is listed by its own name.
        assertTrue(shown.toString(), shown.any { it.contains("◦ Fleet Saver.") })
    }

    /** [user]'s tag list from the dashboard's Transponders, once it holds [rows] rows (saved as [png]): the texts it shows. */
    private fun tagList(user: String, password: String, rows: Int, png: String): List<String> {
        val home = run.logIn(user, password) { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Transponders")
        val tags = run.runUntil { it is TranspondersActivity && it.findViewById<ViewGroup>(R.id.itemList).childCount >= rows }
        run.savePng(File("target/screens/$png"))
        return texts(tags.findViewById(R.id.itemList))
    }

    @Test
    fun assignAVehicleToATag() {
        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Transponders")
        val tags = run.runUntil { it is TranspondersActivity && it.findViewById<ViewGroup>(R.id.itemList).childCount > 0 }
        tap(tags, texts(tags.findViewById(R.id.itemList)).first { it.startsWith("Interior") })
        val details = run.runUntil { it is TransponderDetailsActivity && dropDownItems(it.window.decorView, R.id.mdAssignedTo) > 0 }
        // The vehicle the tag is on (the first plate, 1ABC234) is shown; another one is picked.
        // The drop-down's items (its field filters the adapter by the text shown, as a typed entry would).
        val plates = details.findViewById<com.dorrario.md.utils.customview.MaterialDropDown>(R.id.mdAssignedTo).list1!!
        val assigned = dropDownField(details.window.decorView, R.id.mdAssignedTo).text.toString()
        assertEquals(plates[0], assigned)
        val other = plates.last()
        pick(details.window.decorView, R.id.mdAssignedTo, plates.size - 1)
        assertEquals(run.app.getString(R.string.message_transponder_updated), run.runUntil { shownMessage() != null }.let { shownMessage() })
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(other, dropDownField(details.window.decorView, R.id.mdAssignedTo).text.toString())
        run.savePng(File("target/screens/tag_assigned.png"))
        // Read back: the tag list, opened anew, and the tag from it have the plate the server now holds.
        details.finish()
        details.startActivity(android.content.Intent(details, TranspondersActivity::class.java))
        val list = run.runUntil { it is TranspondersActivity && it !== tags && it.findViewById<ViewGroup>(R.id.itemList).childCount > 0 }
        tap(list, texts(list.findViewById(R.id.itemList)).first { it.startsWith("Interior") })
        run.runUntil { it is TransponderDetailsActivity && it !== details && dropDownField(it.window.decorView, R.id.mdAssignedTo).text.toString() == other }
    }

    @Test
    fun enrolInADiscountPlanAndSeeItsHistory() {
        // The Exterior tag has no plan; it is enrolled in the Bay Bridge plan (the second row), which the app pairs with the
        // shoppers' plan of the third row, and with no other.
        val details = openTag("Exterior")
        val plan = secondPlan(details)
        assertEquals("Bay Bridge Discount Plan", plan)
        assertTrue(!planRow(details, plan).findViewById<android.widget.CheckBox>(R.id.innerCheckboxComponent).isChecked)
        planRow(details, plan).findViewById<View>(R.id.innerCheckboxComponent).performClick()
        assertEquals(run.app.getString(R.string.updatediscount_plan_des), shownMessage())
        confirm()
        assertEquals(run.app.getString(R.string.message_transponder_updated), run.runUntil { shownMessage() != null }.let { shownMessage() })
        ShadowDialog.getLatestDialog().dismiss()
        run.runUntil { planRow(it, plan).findViewById<android.widget.CheckBox>(R.id.innerCheckboxComponent).isChecked }
        assertTrue(planRow(details, "Bay Bridge Shoppers Discount Plan").findViewById<android.widget.CheckBox>(R.id.innerCheckboxComponent).isChecked)
        assertTrue(!planRow(details, "Baltimore Region Discount Plan").findViewById<android.widget.CheckBox>(R.id.innerCheckboxComponent).isChecked)
        // The enrolled plan's price and its dates, from today for the plan's 45 days.
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC)
        val day = { d: java.time.LocalDate -> d.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")) }
        val row = planRow(details, plan)
        assertEquals("$30.0", row.findViewById<TextView>(R.id.tvPriceValue).text.toString())
        assertEquals(day(today), row.findViewById<TextView>(R.id.tvEnrollmentDateValue).text.toString())
        assertEquals(day(today.plusDays(45)), row.findViewById<TextView>(R.id.tvStartDateValue).text.toString())
        run.savePng(File("target/screens/tag_plan_enrolled.png"))
        // The history the server now holds for the tag (its button is on the last row, the shoppers' plan): bought today,
        // from today for 45 days.
        val last = lastPlan(details)
        tap(run.runUntil { planRow(it, last).findViewById<View>(R.id.btnViewHistory).isShown }, run.app.getString(R.string.plan_view_history))
        val history = run.runUntil { it is com.dorrario.md.ui.transponders.TransponderDiscountPlanHistoryActivity && it.findViewById<ViewGroup>(R.id.rvDiscountPlanHistory).childCount > 0 }
        run.savePng(File("target/screens/tag_plan_history.png"))
        val entry = (history.findViewById<ViewGroup>(R.id.rvDiscountPlanHistory)).getChildAt(0)
        assertEquals(day(today), entry.findViewById<TextView>(R.id.tvEnrollmentDateValue).text.toString())
        assertEquals(day(today.plusDays(45)), entry.findViewById<TextView>(R.id.tvStartDateValue).text.toString())
        assertEquals(day(today), entry.findViewById<TextView>(R.id.tvEndDateValue).text.toString())
        history.finish()
        // The plan's information: what it includes and what it costs.
        planRow(details, plan).findViewById<View>(R.id.imgView).performClick()
        val info = run.runUntil { it is com.dorrario.md.ui.transponders.DiscountInfoActivity }
        run.savePng(File("target/screens/tag_plan_info.png"))
        assertEquals(plan, text(info, R.id.textTitle))
        assertTrue(text(info, R.id.textIncludes), text(info, R.id.textIncludes).endsWith("50 trips over the Bay Bridge in 45 days"))
        assertTrue(text(info, R.id.textCostPerCycle), text(info, R.id.textCostPerCycle).endsWith("$30.00 for 45 days"))
    }

    @Test
    fun reportATagLostAndReplaceIt() {
        val details = openTag("Exterior")
        // The screen reads the tag's status from the server once more after opening; it sets the switch.
        val status = androidx.lifecycle.ViewModelProvider(details as androidx.activity.ComponentActivity)[com.dorrario.md.ui.transponders.TransponderDetailsViewModel::class.java]
        run.runUntil { status.getTransponder().value != null }
        val switch = details.findViewById<android.widget.CompoundButton>(R.id.lostStolenSwitch)
        assertTrue(!switch.isChecked)
        switch.performClick()
        idle()
        val warning = run.runUntil { dialogView<com.dorrario.md.utils.customview.WarningDialog>(it) != null }.let { dialogView<com.dorrario.md.utils.customview.WarningDialog>(it)!! }
        savePng(warning.rootView, "tag_lost_warning")
        tap(warning, run.app.getString(R.string.report_lost_stolen))
        // The server now holds the tag as lost or stolen (status 5): the screen reads it back and offers a replacement.
        val replace = run.runUntil { dialogView<com.dorrario.md.utils.customview.ReplaceLostTransponderDialog>(it) != null }
            .let { dialogView<com.dorrario.md.utils.customview.ReplaceLostTransponderDialog>(it)!! }
        assertTrue(switch.isChecked)
        replace.findViewById<android.widget.RadioButton>(R.id.radio_wish_to_replace).isChecked = true
        savePng(replace.rootView, "tag_replace")
        tap(replace, run.app.getString(R.string.ok))
        // jdoe has payments due, so the replacement goes on to Pay Now.
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(run.app).peekNextStartedActivity()?.component?.className != com.dorrario.md.ui.paynow.PayNowActivity::class.java.name) {
            assertTrue("Pay Now not started", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun addAnOnTheGoTag() {
        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Transponders")
        val tags = run.runUntil { it is TranspondersActivity && it.findViewById<ViewGroup>(R.id.itemList).childCount > 0 }
        tags.findViewById<View>(R.id.confirmButton).performClick()
        val add = run.runUntil { it is com.dorrario.md.ui.transponders.addtransponder.AddTransponderActivity && it.findViewById<View>(R.id.btnAddOnTheGoTransponder)?.isShown == true }
        run.savePng(File("target/screens/add_tag.png"))
        tap(add, run.app.getString(R.string.otg_add_button))
        val otg = run.runUntil { dialogView<otg.transponder.OtgTransponderDialog>(it) != null }.let { dialogView<otg.transponder.OtgTransponderDialog>(it)!! }
        val number = (otg.findViewById<ViewGroup>(R.id.tilTransponderNumber) as com.google.android.material.textfield.TextInputLayout)
        val code = (otg.findViewById<ViewGroup>(R.id.tilValidationCode) as com.google.android.material.textfield.TextInputLayout)
        // An empty code is caught on the form.
        number.editText!!.setText("0042345621")
        tap(otg, run.app.getString(R.string.label_continue))
        assertEquals(run.app.getString(R.string.error_empty_field), code.error?.toString())
        code.editText!!.setText("1111")
        savePng(otg.rootView, "otg_tag")
        tap(otg, run.app.getString(R.string.label_continue))
        assertEquals("OTG transponder validation failed.", run.runUntil { shownMessage() != null }.let { shownMessage() })
        ShadowDialog.getLatestDialog().dismiss()
        code.editText!!.setText("6060")
        tap(otg, run.app.getString(R.string.label_continue))
        run.runUntil { texts(it.findViewById(R.id.containerOtgTransponder)).any { t -> t.contains("0042345621") } }
        run.savePng(File("target/screens/add_tag_otg.png"))
        // Continue to the discount plans, then Save: the server registers the tag and the screen finishes.
        tap(add, run.app.getString(R.string.label_continue))
        tap(run.runUntil { findText(it.window.decorView, run.app.getString(R.string.save)) != null }, run.app.getString(R.string.save))
        run.runUntil(timeoutMs = 10_000) { it === add && add.isFinishing }
        // Read back: the tag list, opened anew as the app reloads it, has one more Interior tag (the On-the-Go tag's model).
        val interiors = texts(tags.findViewById(R.id.itemList)).count { it.startsWith("Interior") }
        add.startActivity(android.content.Intent(add, TranspondersActivity::class.java))
        run.runUntil { it is TranspondersActivity && it !== tags && texts(it.findViewById(R.id.itemList)).count { t -> t.startsWith("Interior") } == interiors + 1 }
        assertTrue(server.tagCacheIds("50001001").contains(61061L))
        run.savePng(File("target/screens/add_tag_otg_added.png"))
    }

    @Test
    fun requestATagAndPayForIt() {
        val add = openAddTags()
        val continueLabel = run.app.getString(R.string.label_continue)
        // Nothing chosen: Continue stays on the tag types.
        tap(add, continueLabel)
        assertEquals(0, add.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.addTransponderViewPager).currentItem)
        // One Exterior tag (its price from the server), then its discount plans.
        val exterior = groups(add).first { it.getComponentData().transponderTitle.startsWith("Exterior") }
        exterior.findViewById<View>(R.id.btnPlus).performClick()
        assertEquals("1", exterior.findViewById<TextView>(R.id.txtQuantity).text.toString())
        savePng(add.window.decorView, "request_tag")
        tap(add, continueLabel)
        val payNowLabel = run.app.getString(R.string.title_pay_now)
        run.runUntil { findText(it.window.decorView, payNowLabel) != null }
        savePng(add.window.decorView, "request_tag_plans")
        val before = server.tagCacheIds("50001001")
        tap(add, payNowLabel)
        // The server records the tag and owes its fee: Pay Now starts with the new tag, and lists the fee.
        val payNow = run.runUntil(timeoutMs = 10_000) { it is com.dorrario.md.ui.paynow.PayNowActivity }
        val added = server.tagCacheIds("50001001") - before.toSet()
        assertEquals(1, added.size)
        assertEquals(listOf(added[0].toString()), (payNow as com.dorrario.md.ui.paynow.PayNowActivity).tagCacheIDList)
        run.runUntil { texts(it.window.decorView).any { t -> t.contains("Transponder Exterior") } }
        run.savePng(File("target/screens/request_tag_pay_now.png"))
    }

    @Test
    fun commuterPlanHistoryByMonth() {
        // Nothing in the app opens it: by an intent naming it, with the tag's number, after the log-in as jdoe.
        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        home.startActivity(android.content.Intent(home, com.dorrario.md.ui.transponders.commuter.CommuterPlanHistoryActivity::class.java).putExtra("tagNumber", 12345671))
        val history = run.runUntil { it is com.dorrario.md.ui.transponders.commuter.CommuterPlanHistoryActivity && it.findViewById<ViewGroup>(R.id.rvSolriTra).childCount > 0 }
        // The server's trips of tag 0012345671, latest first: May 9 and May 2, 2024.
        assertEquals(listOf("05/09/2024", "05/02/2024"), rowDates(history))
        run.savePng(File("target/screens/commuter_history.png"))
        // A month without trips, then May 2024, picked in the month and year picker.
        pickMonth(history, 3, 2024)
        run.runUntil { rowDates(it).isEmpty() }
        assertEquals("April 2024", dropDownField(history.window.decorView, R.id.materialDropDownMonth).text.toString())
        pickMonth(history, 4, 2024)
        run.runUntil { rowDates(it) == listOf("05/09/2024", "05/02/2024") }
        // The May 9 trip, opened: it entered at I-370 and left on the Intercounty Connector.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        history.findViewById<ViewGroup>(R.id.rvSolriTra).getChildAt(0).performClick()
        val row = run.runUntil { it.findViewById<ViewGroup>(R.id.rvSolriTra).getChildAt(0).findViewById<View>(R.id.exitLocationText).isShown }
            .findViewById<ViewGroup>(R.id.rvSolriTra).getChildAt(0)
        assertEquals("I-370", row.findViewById<TextView>(R.id.entryLocationText).text.toString())
        assertEquals("Intercounty Connector", row.findViewById<TextView>(R.id.exitLocationText).text.toString())
    }

    private fun rowDates(history: Activity): List<String> {
        val rows = history.findViewById<ViewGroup>(R.id.rvSolriTra)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.transactionDateText).text.toString() }
    }

    /** Opens the month field's picker and picks [month] (0 is January) of [year]. */
    private fun pickMonth(history: Activity, month: Int, year: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dropDownField(history.window.decorView, R.id.materialDropDownMonth).performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.findViewById<android.widget.NumberPicker>(R.id.picker_month)!!.value = month
        picker.findViewById<android.widget.NumberPicker>(R.id.picker_year)!!.value = year
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun openAddTags(): Activity {
        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Transponders")
        val tags = run.runUntil { it is TranspondersActivity && it.findViewById<ViewGroup>(R.id.itemList).childCount > 0 }
        tags.findViewById<View>(R.id.confirmButton).performClick()
        return run.runUntil { it is com.dorrario.md.ui.transponders.addtransponder.AddTransponderActivity && groups(it).isNotEmpty() }
    }

    /** The tag types' quantity rows of the request-tags page. */
    private fun groups(add: Activity): List<com.dorrario.md.ui.components.TransponderGroupView> {
        val rows = add.findViewById<ViewGroup>(R.id.linearLayout) ?: return emptyList()
        return (0 until rows.childCount).mapNotNull { rows.getChildAt(it) as? com.dorrario.md.ui.components.TransponderGroupView }
    }

    private inline fun <reified T : androidx.fragment.app.DialogFragment> dialogView(activity: Activity): View? =
        (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()?.view

    private fun openTag(model: String): Activity {
        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Transponders")
        val tags = run.runUntil { it is TranspondersActivity && it.findViewById<ViewGroup>(R.id.itemList).childCount > 0 }
        tap(tags, texts(tags.findViewById(R.id.itemList)).first { it.startsWith(model) })
        // The screen once its plates are in too (a plan ticked before has its confirmation closed as the rebuilt screen fetches them).
        return run.runUntil { it is TransponderDetailsActivity && it.findViewById<ViewGroup>(R.id.llDiscounts).childCount > 0 && dropDownItems(it.window.decorView, R.id.mdAssignedTo) > 0 }
    }

    /** The discount-plan row of the tag screen that names [plan]. */
    private fun planRow(activity: Activity, plan: String): View {
        val rows = activity.findViewById<ViewGroup>(R.id.llDiscounts)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvDiscountItemLabel).text.toString() == plan }
    }

    /** The label of the tag screen's second discount-plan row. */
    private fun secondPlan(activity: Activity): String =
        activity.findViewById<ViewGroup>(R.id.llDiscounts).getChildAt(1).findViewById<TextView>(R.id.tvDiscountItemLabel).text.toString()

    /** The label of the tag screen's last discount-plan row (the row the plan history is given to). */
    private fun lastPlan(activity: Activity): String {
        val rows = activity.findViewById<ViewGroup>(R.id.llDiscounts)
        return rows.getChildAt(rows.childCount - 1).findViewById<TextView>(R.id.tvDiscountItemLabel).text.toString()
    }

    /** Draws [root] (a dialog's window) into target/screens/[name].png. */
    private fun savePng(root: View, name: String) {
        idle()
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun vehicleForm(activity: Activity): View? = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager
        ?.findFragmentByTag("AddOrUpdateVehicleDialogFragment")?.view

    private fun vehicleModelField(form: View): EditText =
        (form.findViewById<ViewGroup>(R.id.tilModel) as com.google.android.material.textfield.TextInputLayout).editText!!

    private fun dropDownField(form: View, id: Int) =
        form.findViewById<View>(id).findViewById<android.widget.AutoCompleteTextView>(R.id.customAutoCompleteTextView)

    private fun dropDownItems(form: View, id: Int) = dropDownField(form, id).adapter?.count ?: 0

    /** Picks item [index] of a drop-down's list, as a tap on it in the open list does. */
    private fun pick(form: View, id: Int, index: Int) {
        val field = dropDownField(form, id)
        field.onItemClickListener.onItemClick(null, null, index, index.toLong())
        idle()
    }

    private fun openVehicles(): Activity {
        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Vehicles")
        return run.runUntil { it is VehiclesActivity && it.findViewById<ViewGroup>(R.id.savedVehiclesContainer).childCount > 0 }
    }

    /** Taps the view of [activity] that shows [title], past the rapid-click guard. */
    private fun tap(activity: Activity, title: String) = tap(activity.window.decorView, title)

    private fun tap(root: View, title: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        var view: View? = findText(root, title) ?: error("no \"$title\" shown")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /** The message of the alert dialog on screen, if one is shown. */
    private fun shownMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString() ?: ""
}

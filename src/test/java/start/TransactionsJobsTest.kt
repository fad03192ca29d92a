package start

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.di2.SecurePrefsModule
import com.dorrario.md.R
import com.dorrario.md.ui.home.HomeActivity
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.statements.StatementsActivity
import com.dorrario.md.ui.transactions.TransactionsActivity
import com.dorrario.md.utils.customview.MaterialDropDown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowEnvironment
import android.os.Environment
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.net.HttpURLConnection
import java.net.URL
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * Transactions (jobs 84, 85), statements (86) and the downloads they enqueue (105), from the
 * app's start against the stand-in server.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class TransactionsJobsTest {
    private lateinit var server: StubServer
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        server = StubServer.start(0)
        run = AppRun(server).pointAtServer()
        // The server's URL as the app's own default has it, with no trailing slash: the app joins
        // "/api/…" and "/account-management/…" to it for its downloads.
        SecurePrefsModule().let { it.provideEncryptedPrefs(run.app, it.provideMasterKey(run.app)) }.url = server.baseUrl().removeSuffix("/")
        // On a device the public Downloads folder lies in the external storage the file provider
        // shares; Robolectric keeps the two apart.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
    }

    @After
    fun tearDown() {
        run.close()
        server.stop()
    }

    @Test
    fun searchTransactionsByPlateAndDates() {
        val screen = transactions()
        pickDate(screen, R.id.mdStartDate, 2024, 5, 1)
        pickDate(screen, R.id.mdEndDate, 2024, 5, 31)
        rows(screen, 4)
        choose(screen, R.id.mdContentFilter, "License Plate Number")
        choose(screen, R.id.mdLicPlateNum, "1ABC234")
        val shown = rows(screen, 2)
        run.savePng(File("target/screens/transactions.png"))
        assertTrue(shown.any { it.contains("Intercounty Connector") })
        assertTrue(shown.none { it.contains("Fort McHenry Tunnel") })

        // An end date before the start date.
        // An end date before the start date (the search's general "fill in" message comes on top
        // of it).
        pickDate(screen, R.id.mdEndDate, 2024, 4, 30)
        assertTrue(shownMessages().contains(run.app.getString(R.string.error_enddate_is_earlier_than_startdate)))
    }

    @Test
    fun exportTheTransactionsAsPdfAndCsv() {
        val screen = transactions()
        pickDate(screen, R.id.mdStartDate, 2024, 5, 1)
        rows(screen, 4)
        val token = accessToken()
        for ((n, pair) in listOf("Download as PDF" to ".pdf", "Download as CSV" to ".csv").withIndex()) {
            val (label, extension) = pair
            idleFor(2)
            screen.findViewById<View>(R.id.exportAs).performClick()
            idle()
            val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
            idleFor(2)
            var item: View? = findText(sheet.window!!.decorView, label)
            while (item != null && !item.hasOnClickListeners()) item = item.parent as? View
            item!!.performClick()
            run.runUntil { downloads().requestCount == n + 1 }
            val request = shadowOf(lastRequest())
            assertTrue(request.uri.toString().endsWith("/api/mobile/FileExport/File/" + extension.drop(1).uppercase()))
            assertTrue(request.requestHeaders.any { it.first == "Authorization" && it.second == token })
            assertTrue(request.destination.toString().endsWith(extension))
            // The file the server made for this search.
            val file = fetch(request.uri.toString(), token)
            assertTrue(file.contains("Intercounty Connector"))
        }
        run.savePng(File("target/screens/transactions_export.png"))
    }

    @Test
    fun statementsListTheServersAndDownloadOne() {
        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Statements")
        val screen = run.runUntil { it is StatementsActivity }
        val picker = screen.findViewById<MaterialDropDown>(R.id.mdDatePicker).findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        run.runUntil { picker.adapter?.count == 2 }
        assertEquals(listOf("03/01/2024 - 03/31/2024", "04/01/2024 - 04/30/2024"), (0 until 2).map { picker.adapter.getItem(it) })

        // None chosen: the write permission is asked for, granted, then the message shows.
        tapView(screen, R.id.btnViewStatements)
        grantWritePermission(screen)
        assertEquals(run.app.getString(R.string.no_statement_available), shownMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()

        choose(screen, R.id.mdDatePicker, "04/01/2024 - 04/30/2024")
        tapView(screen, R.id.btnViewStatements)
        run.runUntil { downloads().requestCount == 1 }
        run.savePng(File("target/screens/statements.png"))
        val request = shadowOf(lastRequest())
        val token = accessToken()
        assertTrue(request.uri.toString().endsWith("/mobile/Statements/PDFFile/96002"))
        assertTrue(request.requestHeaders.any { it.first == "Authorization" && it.second == token })
        assertTrue(fetch(request.uri.toString(), token).contains("Amount: \$41.50"))
    }

    @Test
    @Config(shadows = [DeviceDownloadManager::class])
    fun aCompletedDownloadOpensThroughTheFileProvider() {
        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Statements")
        val screen = run.runUntil { it is StatementsActivity }
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        choose(screen, R.id.mdDatePicker, "03/01/2024 - 03/31/2024")
        tapView(screen, R.id.btnViewStatements)
        run.runUntil { downloads().requestCount == 1 }

        // The download manager finishes the file and says so.
        val request = lastRequest()
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        val file = File(shadowOf(request).destination.path!!).apply { parentFile?.mkdirs(); writeText("%PDF-1.4") }
        // The download manager says the download is complete. On a device a receiver registered
        // through an activity hears it with that activity as its context; Robolectric would hand it
        // the activity's base context, so the test delivers it as the device does.
        val complete = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, shadowOf(request).id)
        shadowOf(run.app).registeredReceivers.filter { it.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE) }
            .forEach { it.broadcastReceiver.onReceive(screen, complete) }
        idle()
        val view = shadowOf(run.app).peekNextStartedActivity()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content", view.data!!.scheme)
        assertEquals("com.dorrario.md.provider", view.data!!.authority)
        assertEquals("application/pdf", view.type)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The provider's URI names the downloaded file.
        assertEquals("/external_files/Download/" + file.name, view.data!!.path)
        assertEquals("96001.pdf", file.name)
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The token the app keeps after logging in (with its "Bearer " prefix). */
    private fun accessToken(): String = SecurePrefsModule().let { it.provideEncryptedPrefs(run.app, it.provideMasterKey(run.app)) }.accessToken!!

    /** The request enqueued last (the download manager numbers them on from earlier runs). */
    private fun lastRequest(): DownloadManager.Request = (100_000L downTo 0L).firstNotNullOf { downloads().getRequest(it) }

    private fun downloads() = shadowOf(run.app.getSystemService(DownloadManager::class.java))

    /** Reads what the server serves at [url] with the app's [token], as the download manager does. */
    private fun fetch(url: String, token: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", token)
        return connection.inputStream.use { String(it.readBytes(), Charsets.ISO_8859_1) }
    }

    /** The user allows the storage permission the screen asked for. */
    private fun grantWritePermission(screen: Activity) {
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
    }

    private fun tapView(screen: Activity, id: Int) {
        idleFor(2)
        screen.findViewById<View>(id).performClick()
        idle()
    }

    private fun transactions(): Activity {
        val home = run.logIn("jdoe", "Passw0rd!") { it is HomeActivity && text(it, R.id.tvBalanceDueAlert).isNotEmpty() }
        tap(home, "Transactions")
        return run.runUntil { it is TransactionsActivity && it.findViewById<View>(R.id.tvNoTransactions).visibility == View.VISIBLE }
    }

    /** Waits for the list to show [count] rows, and gives the text of each. */
    private fun rows(screen: Activity, count: Int): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.rvTransaction)
        run.runUntil { list.visibility == View.VISIBLE && list.adapter!!.itemCount == count }
        run.runUntil { list.childCount == count }
        return (0 until list.childCount).map { allText(list.getChildAt(it)) }
    }

    private fun allText(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString(" ") { allText(view.getChildAt(it)) }
        else -> ""
    }

    /** Taps a date field, picks the date in the picker and confirms it. */
    private fun pickDate(screen: Activity, field: Int, year: Int, month: Int, day: Int) {
        idleFor(2)
        screen.findViewById<MaterialDropDown>(field).findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView).performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Picks [item] from a drop-down's list. */
    private fun choose(screen: Activity, field: Int, item: String) {
        val input = screen.findViewById<MaterialDropDown>(field).findViewById<AutoCompleteTextView>(R.id.customAutoCompleteTextView)
        // The list has no adapter until the screen has loaded its choices.
        run.runUntil { input.adapter?.let { a -> (0 until a.count).any { a.getItem(it) == item } } == true }
        val position = (0 until input.adapter.count).first { input.adapter.getItem(it) == item }
        // As a tap on the list's row: the field takes the item's text, then hears of the click.
        input.setText(item)
        input.onItemClickListener.onItemClick(null, input, position, position.toLong())
        idle()
    }


    /** Taps the view of [activity] that shows [title], past the rapid-click guard. */
    private fun tap(activity: Activity, title: String) {
        idleFor(2)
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

    /** The message of the alert dialog on screen, if one is shown. */
    private fun shownMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The messages of all alert dialogs on screen. */
    private fun shownMessages(): List<String> = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing }
        .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString() ?: ""
}

/**
 * The device's download manager answers a query with the file's media type, a column Robolectric's
 * shadow leaves out; this adds it (from the request's MIME type) to the shadow's answer.
 */
@Implements(DownloadManager::class)
class DeviceDownloadManager : ShadowDownloadManager() {
    @Implementation
    public override fun query(query: DownloadManager.Query): Cursor {
        val ids = shadowOf(query).ids ?: LongArray(0)
        val cursor = MatrixCursor(arrayOf(DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_MEDIA_TYPE))
        for (id in ids) {
            val request = getRequest(id)?.let { shadowOf(it) } ?: continue
            cursor.addRow(arrayOf<Any?>(id, request.status, request.destination?.toString(), request.mimeType?.toString() ?: servedType(request)))
        }
        return cursor
    }

    /** A request that names no MIME type gets the one the server's answer names, as on a device. */
    private fun servedType(request: ShadowDownloadManager.ShadowRequest): String? {
        val connection = URL(request.uri.toString()).openConnection() as HttpURLConnection
        request.requestHeaders.forEach { connection.setRequestProperty(it.first, it.second) }
        return connection.contentType?.substringBefore(';')?.trim().also { connection.disconnect() }
    }
}

/*
 * Wraps the platform dialogs for one activity. Every alert dialog is built by builder and opened
 * through show, which records it in alerts until it is dismissed, so dismissAlert can close all
 * open alerts and the loading dialog together. The loading dialog and the date picker each live in
 * a single field: a second loading request is skipped while one shows, and a new date picker
 * replaces the old one. Most public methods are other names that forward to showMessageDialog,
 * showAlertDialog or showConfirmDialog, changing only labels, callbacks and cancelability.
 * Fragment dialogs use their class's simple name as tag, which dismiss depends on to find the
 * address dialog.
 */
package com.dorrario.md.utils.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorrario.md.data.model.ProfileDataModels.AddressModel
import com.dorrario.md.R
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleDialogFragment
import com.dorrario.md.ui.vehicles.addorupdatevehicle.UpdateVehicleListener
import app.model.CustomerVehicle
import com.dorrario.md.ui.profile.info.CustomAddressDialogFragment
import com.dorrario.md.utils.customview.AddPaymentMethodDialog
import com.google.android.material.textfield.TextInputLayout
import otg.transponder.OtgTransponderDialog
import otg.transponder.OtgTransponderListener
import java.util.Calendar

/**
 * Dialogs, toasts, pickers and the loading indicator of one screen. Each activity gets its own
 * instance, laid over that activity; fragments use their host activity's instance.
 */
class UiUtils(internal val activity: AppCompatActivity) {
    /**
     * The one loading dialog; null when none has been shown or after hideLoading.
     */
    private var loading: Dialog? = null
    /** The alerts shown and not yet dismissed; a new one shows over the earlier ones. */
    private val alerts = mutableListOf<AlertDialog>()
    /**
     * The last date picker opened; dismissPicker keeps the reference, and only resetPicker clears
     * it.
     */
    private var picker: DatePickerDialog? = null
    /**
     * Bound to the main looper, so blocks given to postDelayed run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Creates the dialog, lists it in alerts and removes it again when it is dismissed, whether by
     * a button, back, an outside tap or dismissAlert.
     */
    private fun show(builder: AlertDialog.Builder): AlertDialog {
        return builder.create().also {
            alerts += it
            it.setOnDismissListener { _ -> alerts -= it }
            // The dialog is not shown once the activity is finishing; it is still created, listed
            // and returned.
            if (!activity.isFinishing) it.show()
        }
    }

    /**
     * The base of every alert here; when cancelable is true, back or an outside tap closes the
     * dialog without running any button callback.
     */
    private fun builder(context: Context, title: CharSequence, message: CharSequence, cancelable: Boolean = true) =
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)

    /**
     * Callers may call this repeatedly: while a loading dialog is showing, later calls do nothing,
     * so only one spinner is ever up and one hideLoading takes it down.
     */
    fun showLoading(message: String = "", cancelable: Boolean = false) {
        if (loading?.isShowing == true || activity.isFinishing) return
        loading = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            // An empty message leaves the dialog without a title, showing just the spinner.
            if (message.isNotEmpty()) setTitle(message)
            // Defaults to not cancelable, so back does not remove the spinner while the work runs.
            setCancelable(cancelable)
            show()
        }
    }

    fun isLoadingShown(): Boolean = loading?.isShowing == true

    /**
     * Clearing the field lets the next showLoading build a fresh dialog.
     */
    fun hideLoading() {
        loading?.dismiss()
        loading = null
    }

    fun showProgress() = showLoading()

    fun hideProgress() = hideLoading()

    fun showProgressDialog() = showLoading()

    fun hideProgressDialog() = hideLoading()

    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    fun showError(@StringRes messageId: Int) = showToast(activity.getString(messageId))

    fun showErrorMessage(@StringRes messageId: Int) = showError(messageId)

    /**
     * A null message shows as an empty body rather than failing.
     */
    fun showAlertDialog(context: Context, title: String, message: String?, okText: String, onOk: () -> Unit = UiUtilsShowAlertDialog9) {
        show(builder(context, title, message.orEmpty()).setPositiveButton(okText) { _, _ -> onOk() })
    }

    /**
     * Labels come from the ok and cancel resources; closing by back or outside tap runs neither
     * callback.
     */
    fun showAlertDialog(context: Context, title: String, message: String, onPositive: () -> Unit, onNegative: () -> Unit) {
        show(
            builder(context, title, message)
                .setPositiveButton(R.string.ok) { _, _ -> onPositive() }
                .setNegativeButton(R.string.cancel) { _, _ -> onNegative() },
        )
    }

    /**
     * Only the positive button runs code; the negative one just closes the dialog.
     */
    fun showAlertDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        onPositive: () -> Unit,
    ) {
        show(
            builder(context, title, message)
                .setPositiveButton(positiveText) { _, _ -> onPositive() }
                .setNegativeButton(negativeText, null),
        )
    }

    /**
     * Takes a CharSequence so spans in the message (styles, links) are kept; OK only closes.
     */
    fun showSpannableAlertDialog(context: Context, title: String, message: CharSequence, okText: String) {
        show(builder(context, title, message).setPositiveButton(okText, null))
    }

    fun showSpannedAlertDialog(context: Context, title: String, message: CharSequence, okText: String) =
        showSpannableAlertDialog(context, title, message, okText)

    fun showSpannableMessageDialog(context: Context, title: String, message: CharSequence, okText: String) =
        showSpannableAlertDialog(context, title, message, okText)

    /**
     * When cancelable is false, the dialog can close only through OK (running onOk) or
     * dismissAlert.
     */
    fun showMessageDialog(
        context: Context,
        title: String,
        message: CharSequence,
        okText: String,
        cancelable: Boolean = true,
        onOk: () -> Unit = UiUtilsShowAlertDialog16,
    ) {
        show(builder(context, title, message, cancelable).setPositiveButton(okText) { _, _ -> onOk() })
    }

    fun showMessageDialog(context: Context, title: String, message: String, onPositive: () -> Unit, onNegative: () -> Unit) =
        showAlertDialog(context, title, message, onPositive, onNegative)

    fun showDialog(
        context: Context,
        title: String,
        message: String,
        buttonText: String,
        cancelable: Boolean = true,
        onClick: () -> Unit = {},
    ) = showMessageDialog(context, title, message, buttonText, cancelable, onClick)

    fun showAlert(context: Context, title: String, message: String, positiveText: String, onClick: () -> Unit = {}) =
        showMessageDialog(context, title, message, positiveText, true, onClick)

    fun showStyledAlert(context: Context, title: String, message: CharSequence, buttonText: String, onClick: () -> Unit = {}) =
        showMessageDialog(context, title, message, buttonText, true, onClick)

    fun showAlertWithAction(
        context: Context,
        title: String,
        message: String,
        buttonText: String,
        cancelable: Boolean,
        onClick: () -> Unit,
    ) = showMessageDialog(context, title, message, buttonText, cancelable, onClick)

    fun showInfoDialog(context: Context, title: String, message: String, okText: String) =
        showMessageDialog(context, title, message, okText)

    /**
     * Built not cancelable, so the user must pick one of the two buttons and exactly one callback
     * runs, unless dismissAlert closes it.
     */
    fun showTwoButtonDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        onPositive: () -> Unit,
        onNegative: () -> Unit,
    ) {
        show(
            builder(context, title, message, false)
                .setPositiveButton(positiveText) { _, _ -> onPositive() }
                .setNegativeButton(negativeText) { _, _ -> onNegative() },
        )
    }

    /**
     * With the defaults, the buttons read Yes and No and Yes does nothing but close.
     */
    fun showConfirmDialog(
        context: Context,
        title: String,
        message: CharSequence,
        positiveText: String = context.getString(R.string.yes),
        negativeText: String = context.getString(R.string.no),
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = UiUtilsShowAlertDialogTwo1,
    ) {
        show(
            builder(context, title, message)
                .setPositiveButton(positiveText) { _, _ -> onConfirm() }
                .setNegativeButton(negativeText) { _, _ -> onCancel() },
        )
    }

    /** The confirmation under the listener name the sign-up vehicles step passes. */
    fun showConfirmDialog(context: Context, title: String, message: CharSequence, onYesClicked: () -> Unit) =
        showConfirmDialog(context, title, message, onConfirm = onYesClicked)

    /** The confirmation under the names the profile-edit screen passes (Yes runs [positive], No [negative]). */
    fun showConfirmDialog(context: Context, Title: String, message: CharSequence, positive: () -> Unit, negative: () -> Unit) =
        showConfirmDialog(context, Title, message, onConfirm = positive, onCancel = negative)

    fun showConfirmation(
        context: Context,
        title: String,
        message: CharSequence,
        positiveText: String = context.getString(R.string.yes),
        negativeText: String = context.getString(R.string.no),
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {},
    ) = showConfirmDialog(context, title, message, positiveText, negativeText, onConfirm, onCancel)

    /** The confirmation under the listener name the sign-up tags step passes. */
    fun showConfirmation(context: Context, title: String, message: CharSequence, positiveAction: () -> Unit) =
        showConfirmDialog(context, title, message, onConfirm = positiveAction)

    /** The confirmation under the listener names the toll-notice-due list passes. */
    fun showConfirmation(
        context: Context,
        title: String,
        message: CharSequence,
        positiveButtonListener: () -> Unit,
        negativeButtonListener: () -> Unit,
    ) = showConfirmDialog(context, title, message, context.getString(R.string.yes), context.getString(R.string.no),
        positiveButtonListener, negativeButtonListener)

    fun showConfirmationDialog(
        context: Context,
        title: String,
        message: CharSequence,
        positiveLabel: String = context.getString(R.string.yes),
        negativeLabel: String = context.getString(R.string.no),
        onPositive: () -> Unit = {},
        onNegative: () -> Unit = {},
    ) = showConfirmDialog(context, title, message, positiveLabel, negativeLabel, onPositive, onNegative)

    /**
     * Always laid over this instance's activity; OK runs showAlertDialog's default onOk.
     */
    fun showSessionExpiredDialog() {
        showAlertDialog(
            activity,
            activity.getString(R.string.label_session_expired),
            activity.getString(R.string.message_session_expired),
            activity.getString(R.string.ok),
        )
    }

    /**
     * minDate is in epoch milliseconds and is applied only when showMinDate is true; for example,
     * a 30-day window passes now minus 30 × 86,400,000 ms.
     */
    fun showDatePicker(
        listener: DatePickerDialog.OnDateSetListener,
        allowFutureDates: Boolean = true,
        showMinDate: Boolean = false,
        minDate: Long = 0L,
    ) {
        val now = Calendar.getInstance()
        // Closes any picker still open so that only one is shown at a time.
        picker?.dismiss()
        // Months are 0-based in both Calendar and DatePickerDialog, so MONTH passes straight
        // through and the picker opens on today.
        picker = DatePickerDialog(
            activity, listener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
        ).apply {
            // Caps the range at this moment, so days after today cannot be picked.
            if (!allowFutureDates) datePicker.maxDate = now.timeInMillis
            if (showMinDate) datePicker.minDate = minDate
            show()
        }
    }

    fun showDatePickerDialog(listener: DatePickerDialog.OnDateSetListener) = showDatePicker(listener)

    fun dismissPicker() {
        picker?.dismiss()
    }

    fun dismissDatePickerDialog() = dismissPicker()

    /**
     * Unlike dismissPicker, also drops the reference to the dialog.
     */
    fun resetPicker() {
        picker?.dismiss()
        picker = null
    }

    /** The On-the-Go form's "terms and conditions" link: the terms of registering a store-bought tag. */
    fun showTransponderHelp(fm: FragmentManager) =
        showMessageDialog(activity, activity.getString(R.string.on_the_go_terms_title), activity.getString(R.string.on_the_go_terms), activity.getString(R.string.ok))

    /**
     * The sign-up terms step's link: the plan's terms (HTML) in the terms dialog. The code names no
     * download path for the terms, so the dialog's download goes to the server's base URL.
     */
    fun showTermsDialog(fm: FragmentManager?, terms: String) {
        // Without a fragment manager nothing is shown and nothing fails.
        if (fm == null) return
        // On the back stack: the dialog's close button pops it.
        val tag = com.dorrario.md.utils.customview.SignupTermsAndConditionFragment::class.java.simpleName
        com.dorrario.md.utils.customview.SignupTermsAndConditionFragment(terms, "")
            .show(fm.beginTransaction().addToBackStack(tag), tag)
    }

    /**
     * The sign-up profile's SMS-disclosure link: the disclosure page shipped with the app
     * (assets/sms_disclosure.html) in the disclosure dialog, whose download fetches its PDF from
     * the server (the "url" setting followed by the path given here). The dialog goes on the back
     * stack, which its back button pops.
     */
    fun showSmsDisclosure(fm: FragmentManager?) {
        // Without a fragment manager nothing is shown.
        if (fm == null) return
        // addToBackStack(null) adds an unnamed entry, so back closes the dialog before leaving the
        // screen.
        com.dorrario.md.utils.customview.DisclosureFragment("file:///android_asset/sms_disclosure.html", "mobile/Documents/SmsDisclosure")
            .show(fm.beginTransaction().addToBackStack(null), com.dorrario.md.utils.customview.DisclosureFragment::class.java.simpleName)
    }

    /** The On-the-Go validation step's link: the account type's terms, as the sign-up terms step shows them. */
    fun showHelpDialog(fm: FragmentManager?, terms: String) = showTermsDialog(fm, terms)

    fun showAddressVerification(
        fm: FragmentManager,
        address: AddressModel?,
        listener: CustomAddressDialogFragment.AddressVerificationListener,
    ) {
        // The tag set here is the one dismiss looks up, so the two must stay the same.
        CustomAddressDialogFragment.newInstance(activity.getString(R.string.confirmation), address, listener)
            .show(fm, CustomAddressDialogFragment::class.java.simpleName)
    }

    fun showVerificationDialog(
        fm: FragmentManager,
        address: AddressModel?,
        listener: CustomAddressDialogFragment.AddressVerificationListener,
    ) = showAddressVerification(fm, address, listener)

    /**
     * The safe cast makes this a no-op when no address dialog is on this manager.
     */
    fun dismiss(fm: FragmentManager) {
        (fm.findFragmentByTag(CustomAddressDialogFragment::class.java.simpleName) as? DialogFragment)?.dismiss()
    }

    fun showOtgTransponderDialog(fm: FragmentManager, listener: OtgTransponderListener) {
        // The listener is attached before show, so the dialog has it from its first result.
        OtgTransponderDialog().apply { setOtgTransponderListener(listener) }
            .show(fm, OtgTransponderDialog::class.java.simpleName)
    }

    /** Opens the add-vehicle dialog, or the edit dialog for [vehicle] when [isUpdateVehicle]; a first sign-up vehicle uses the same dialog. */
    fun showAddOrUpdateVehicleDialog(
        fm: FragmentManager,
        vehicleId: Int? = null,
        vehicle: CustomerVehicle? = null,
        listener: UpdateVehicleListener,
        isUpdateVehicle: Boolean = false,
        isFirstVehicle: Boolean = false,
    ) {
        AddOrUpdateVehicleDialogFragment(vehicleId, vehicle, listener, isUpdateVehicle, true)
            .show(fm, AddOrUpdateVehicleDialogFragment::class.java.simpleName)
    }

    fun showAddMethodDialog(fm: FragmentManager) {
        AddPaymentMethodDialog().show(fm, AddPaymentMethodDialog::class.java.simpleName)
    }

    /**
     * Meant for an OnTouchListener: returning true consumes the touch, and false lets the field
     * handle it as usual.
     */
    fun showTooltip(@StringRes messageId: Int, layout: TextInputLayout, editText: EditText, event: MotionEvent): Boolean {
        // A tap on the end icon area shows the help text; any other touch is left to the field.
        if (event.action != MotionEvent.ACTION_UP || event.rawX < editText.right - editText.totalPaddingRight) return false
        // Reacting only to ACTION_UP gives one dialog per tap rather than one per touch event; the
        // dialog has an empty title.
        showMessageDialog(layout.context, "", activity.getString(messageId), activity.getString(R.string.ok))
        return true
    }

    fun openUrl(context: Context, url: String) {
        // startActivity throws ActivityNotFoundException when no app can view the URI; it is not
        // caught here.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openExternalUrl(context: Context, url: String) = openUrl(context, url)

    fun loadImage(context: Context, base64Image: String, imageView: ImageView) =
        loadImage(context, Base64.decode(base64Image, Base64.DEFAULT), imageView)

    fun loadImage(context: Context, bytes: ByteArray, imageView: ImageView) {
        // decodeByteArray returns null for bytes that are not an image, which clears the view's
        // image.
        imageView.setImageBitmap(android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }

    /** Closes the alerts and the loading indicator: the screens call it when the step that showed the loading ends. */
    fun dismissAlert() {
        // Iterates over a copy because each dismissal's listener removes that dialog from alerts.
        alerts.toList().forEach { it.dismiss() }
        // Empties the list at once; the dismiss listeners that run later find nothing left to
        // remove.
        alerts.clear()
        hideLoading()
    }

    /**
     * Closes the alerts, the loading dialog and the date picker; the picker reference is kept.
     */
    fun dismissDialogs() {
        dismissAlert()
        dismissPicker()
    }

    fun hideKeyboard() {
        // With no focused view there is no window token to use, so the keyboard is left as it is.
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The block runs on the main thread no sooner than delayMillis later.
     */
    fun postDelayed(delayMillis: Long, block: () -> Unit) {
        handler.postDelayed(block, delayMillis)
    }

    fun createWatcher(onChanged: () -> Unit): TextWatcher = createTextWatcher { onChanged() }

    /**
     * Only afterTextChanged reports, once per edit and with the full text; a null Editable is
     * passed on as an empty string.
     */
    fun createTextWatcher(onChanged: (String) -> Unit): TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
        }
}

/** The time picker the vehicle screens open for a plate's expiry times, starting at the current time. */
fun UiUtils.showTimePicker(listener: TimePickerDialog.OnTimeSetListener) {
    // Opens at the current hour and minute.
    val now = Calendar.getInstance()
    // The false argument gives a 12-hour clock with AM/PM rather than a 24-hour one.
    TimePickerDialog(activity, listener, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show()
}

package listeners

/** The host of a confirm dialog: it gives the message and hears how the dialog was closed. */
interface OnDialogInputListener {
    fun getMessage(): String

    fun onDialogDismissed(from: String)

    fun onDialogConfirmed(from: String)

    /** The replace-tag dialog's name for [onDialogConfirmed]. */
    fun onConfirm(from: String) = onDialogConfirmed(from)
}

package dialogs

/** The dialog base of BaseDialogFragment: dagger-android's injecting support DialogFragment. */
typealias AppDialogFragment = dagger.android.support.DaggerDialogFragment

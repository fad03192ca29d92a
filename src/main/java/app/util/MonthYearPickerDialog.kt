/*
 * Lets the user pick a month and a year on two number wheels and passes the month name and year to
 * a registered listener when OK is pressed. The names sit in a map filled at construction, and
 * onCreateDialog seeds both wheels from the current calendar and wires the buttons. With no
 * listener set, OK only closes the dialog.
 */
package app.util

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorrario.md.R
import java.util.Calendar
import java.util.HashMap

/**
 *  Dialog for picking a month and a year.
 */

class MonthYearPickerDialog : DialogFragment() {

    companion object {
        private val MAX_YEAR = 2099
    }

    private var listener: ItemSelectedListener? = null

    private val months = HashMap<Int, String>()
    /**
     * Appends one space to each entry in place, so the caller's array is changed.
     */
    private fun addTrailingSpace(arr: Array<String>) {
        val size = arr.size
        for (i in 0 until size) {
            arr[i] = arr[i] + " "
        }
    }

    init {
        //noinspection UseSparseArrays
        months[0] = "January"
        months[1] = "February"
        months[2] = "March"
        months[3] = "April"
        months[4] = "May"
        months[5] = "June"
        months[6] = "July"
        months[7] = "August"
        months[8] = "September"
        months[9] = "October"
        months[10] = "November"
        months[11] = "December"
    }

    fun setListener(listener: ItemSelectedListener) {
        this.listener = listener
    }

    /* Getting the current year and month. */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached.
        val builder = AlertDialog.Builder(context!!)
        val inflater = activity?.layoutInflater
        val cal = Calendar.getInstance()
        val dialog = inflater?.inflate(R.layout.date_picker_dialog, null)

        val monthPicker = dialog?.findViewById<View>(R.id.picker_month) as NumberPicker
        val yearPicker = dialog.findViewById<View>(R.id.picker_year) as NumberPicker

        // The labels follow the map's value order while OK looks names up by key, so both must run
        // from 0 to 11.
        val temp = months.values.toTypedArray()
        addTrailingSpace(temp)
        monthPicker.displayedValues = temp

        monthPicker.minValue = 0
        monthPicker.maxValue = months.size - 1
        // Calendar.MONTH is zero-based, which matches the map keys.
        monthPicker.value = cal[Calendar.MONTH]

        val year = cal[Calendar.YEAR]
        // With current year Y, the wheel spans Y minus 10 up to MAX_YEAR, starts on Y and does not
        // wrap.
        yearPicker.minValue = year - 10
        yearPicker.maxValue = MAX_YEAR
        yearPicker.value = year
        yearPicker.wrapSelectorWheel = false

        // Set the positive and negative buttons.
        // Negative button dismiss the Dialog and positive button get selected month and year.
        builder.setView(dialog).setPositiveButton(R.string.ok) { _, _ ->
            listener?.onItemSelected(months[monthPicker.value]!!, yearPicker.value)
        }.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }

        return builder.create()
    }
}

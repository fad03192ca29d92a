/*
 * A ConstraintLayout row that inflates the confirmation transponder layout and fills its text
 * views from one TransponderModel. The data constructor stores the model and binds it immediately.
 * The context-only constructor leaves the text as the layout defines it. Discount plan names are
 * joined one per line, with a none message when there are none.
 */
package com.dorrario.md.ui.signup.fragments.confirm

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ids.ViewIds
import app.model.TransponderModel
import com.dorrario.md.R
import strings.orDefault
import tags.getTagName

class TransponderView : ConstraintLayout {
    private var transponder: TransponderModel? = null

    /**
     * Default constructor for custom view
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_confirm_transponder_item, this)
    }

    /**
     * Constructor that initialize the transponder data to be bound
     *
     */
    constructor(tag: TransponderModel, context: Context) : this(context) {
        transponder = tag
        setTransponderData(context)
    }

    /**
     * Method that bind transponder and discount plans to the views
     */
    private fun setTransponderData(context: Context) {
        transponder?.also {
            findViewById<TextView>(ViewIds.tagName).text = it.getTagName(context)
            findViewById<TextView>(ViewIds.tagModelName).text = it.tagModelName
            findViewById<TextView>(ViewIds.tagClassName).text =
                it.tagClassName.orDefault(resources.getString(R.string.default_tagclass_name))
            findViewById<TextView>(ViewIds.tagTypeName).text = it.tagTypeName
            findViewById<TextView>(ViewIds.discountPlans).text = discountPlanNames(it)
        }
    }

    private fun discountPlanNames(transponder: TransponderModel): String {
        // The none text is returned unchanged when the plan list is null or empty.
        var plans = context?.getString(R.string.discount_plans_none_text)?:""
        val discountPlones = transponder.discountPlans
        var isFirst = true

        if (!discountPlones.isNullOrEmpty()) {
            // The text is cleared so the none text is not prefixed to real plan names.
            plans = ""
            for (discountPlan in discountPlones) {
                val oneRow = discountPlan.name
                //add new line to all strings except for the first one
                if (!isFirst) {
                    // For example, plans named "A", "B" and "C" produce "A\nB\nC", with no leading
                    // or trailing newline.
                    plans += "\n"
                }
                plans += oneRow
                isFirst = false
            }
        }
        return plans
    }

}

/*
 * Row view for one saved transponder that shows its name, caption, delete icon and discount plans.
 * The three-argument constructor first inflates the row through the one-argument constructor, then
 * stores the model, attaches the delete callback and binds. The one-argument constructor alone
 * leaves the inflated layout unfilled. bindTransponder fills the name, caption and delete icon
 * from the model, then writes the text from buildDiscountPlanText with a bold span at its start. A
 * tap on the delete icon passes the model and this view to the callback's onDelete.
 */
package com.dorrario.md.utils.customview

import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ids.ViewIds
import app.model.TransponderModel
import util.formatAmount
import unnamed.getTagDisplayText
import util.prefixWithDollar
import com.dorrario.md.R

class TransponderView : LinearLayout{
    private var transponder: TransponderModel? = null


    constructor(context: Context) : super(context) {

        inflate(context, R.layout.layout_saved_tranponder, this)

    }

    constructor(transponder: TransponderModel?, callback: TransponderDeleteCallback?, context:Context) : this(context) {
        // A null model leaves the field null, so bindTransponder changes nothing; a null callback
        // leaves the delete icon without a click listener.
        if (transponder != null) {
            this.transponder = transponder
        }
        if (callback != null) {
            setDeletedTransponderCallback(callback)
        }
        bindTransponder()


    }

    private fun bindTransponder(){
        if(transponder!=null){

            if (transponder!!.tagRequestTypeId == 1)
                findViewById<ImageView>(ViewIds.ivDelete).visibility= GONE


            // The price is wrapped as " (" + price + ") ", so if the name is "X" and the formatted
            // price reads "$25.00", the name text becomes "X  ($25.00) ".
            val tagPrice: String = " (" + prefixWithDollar(transponder!!.tagModelPrice.formatAmount())+ ") "
            if ((transponder!!.tagStatusResource ?: "").contains(""))
            {

                findViewById<TextView>(ViewIds.tvTransponderName).text=transponder!!.tagModelName + " " + tagPrice

                findViewById<TextView>(ViewIds.tvTransponderCaption).text=context.getString(R.string.transporder_caption)
                findViewById<ImageView>(ViewIds.ivDelete).visibility= VISIBLE

            }
            else
            {
                val transponderName = context.getString(R.string.transponder)

                if (transponder!!.tagNumber.length > 3)
                {
                    findViewById<TextView>(ViewIds.tvTransponderName).text=transponderName
                    findViewById<TextView>(ViewIds.tvTransponderCaption).text=transponder!!.getTagDisplayText(context)
                    findViewById<ImageView>(ViewIds.ivDelete).visibility= GONE
                    findViewById<TextView>(ViewIds.tvTransponderCaption).visibility= VISIBLE
                }
                else
                {
                    findViewById<TextView>(ViewIds.tvTransponderName).text=transponder!!.tagModelName + " " + tagPrice
                    findViewById<TextView>(ViewIds.tvTransponderCaption).text=context.getString(R.string.transporder_caption)
                    findViewById<ImageView>(ViewIds.ivDelete).visibility= GONE

                }


            }
            val textFont = Typeface.create(ResourcesCompat.getFont(context,R.font.montserrat_bold),Typeface.BOLD)
            val title = buildDiscountPlanText(transponder!!, context)
            val spanTitle = SpannableStringBuilder(title)
            // The span covers the first 16 characters whatever the label's length, and setSpan
            // throws IndexOutOfBoundsException when the text is shorter.
            spanTitle.setSpan(CustomTypefaceSpan("", textFont), 0    , 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            findViewById<TextView>(ViewIds.tvDiscountPlans).text=spanTitle
        }
    }

    // Notify the callback when the delete icon of the transponder is clicked
    private fun setDeletedTransponderCallback(callback: TransponderDeleteCallback) {

        findViewById<ImageView>(ViewIds.ivDelete).setOnClickListener {
            // Reads the field at tap time, so with no model the tap does nothing.
            transponder?.let { callback.onDelete(it, this) }
        }
    }

    /**
     * Starts with the localized label and a space. An empty list then gets the localized none
     * text; otherwise each plan adds one "◦ name." line after a newline. Codes 1 to 6 map to
     * localized strings, with 5 and 6 sharing one, and other codes use the plan's own name. For
     * example, plans with code 2 and with code 7 named "X" give the label, a space, a newline, "◦
     * " plus the discount_plan_bay_bridge string and ".", a newline, then "◦ X.".
     */
    fun buildDiscountPlanText(tagTypeData: TransponderModel, context: Context): String {
        var discountPlanText: String = context.getResources().getString(R.string.discount_plan_s) + " "
        if (tagTypeData.discountPlans.size > 0) {
            var hasPlan = false
            var i = 0
            for (discountPlan in tagTypeData.discountPlans) {
                if (!hasPlan) {
                    hasPlan = true
                    discountPlanText += "\n";
                }
                discountPlanText += "\u25E6 ";
                discountPlanText = when (discountPlan.code) {
                    1 -> discountPlanText + context.resources
                        .getString(R.string.discount_plan_baltimore_region)
                    2 -> discountPlanText + context.resources.getString(R.string.discount_plan_bay_bridge)
                    3 -> discountPlanText + context.resources.getString(R.string.discount_plan_bay_bridge_shoppers)
                    4 -> discountPlanText + context.resources.getString(R.string.discount_plan_nice_bridge)
                    5, 6 -> discountPlanText + context.resources.getString(R.string.discount_plan_hatem_bridge_choiceb)
                    else -> discountPlanText + if (!discountPlan.name.isNullOrEmpty()) {
                        discountPlan.name
                    } else {
                        ""
                    }
                }

                // i is compared before it increments, so with two plans index 0 gets ".\n" and
                // index 1, the last, gets ".".
                discountPlanText += if (i++ == tagTypeData.discountPlans.size - 1) "." else ".\n"
            }
            // hasPlan is set on the first pass of the loop, so any non-empty list returns here and
            // only an empty list reaches the none text.
            if (hasPlan) {
                return discountPlanText
            }
        }
        discountPlanText += context.resources.getString(R.string.none)
        return discountPlanText
    }

}

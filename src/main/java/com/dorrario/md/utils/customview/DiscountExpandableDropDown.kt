/*
 * Renders one discount plan as an expandable row with a checkbox, name, price, dates, two
 * remaining-count progress bars and renew and history buttons, and passes user actions to a
 * Listener. initialize inflates the binding, wires the click handlers and starts an empty
 * dataList. setComponentData then fills the views from one component, and setViewHistory and
 * updateDiscountState adjust the buttons afterwards. State shared between calls is data, dataList,
 * tag and bayBridgeBoolList. replaceBayBridgeBoolList must run before setComponentData for the
 * checkbox styling to use the new list, and updateDiscountState with type 5 or 6 must run before a
 * renew click.
 */
package com.dorrario.md.utils.customview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View

import com.dorrario.md.R
import com.dorrario.md.ui.components.BaseDataBindingView

import app.model.CustomerVehicle
import app.model.DiscountPlan
import app.model.TransponderModel

import app.util.convertDateFormat
import app.util.convertIsoDateHundredths
import app.util.convertIsoDateTime
import app.util.convertIsoDateWithFraction
import app.util.setVisibleOrGone

import app.databinding.DiscountExpandableDropdownBinding

class DiscountExpandableDropDown(context: Context, private val listener: Listener) :
    BaseDataBindingView<DiscountExpandableDropdownBinding, CustomerVehicle.Details.BaseComponent>(
        context
    ) {

    /**
     * Holds the transponder handed to onTransponderClick. It is set only by updateDiscountState
     * for discount types 5 and 6.
     */
    var tag: TransponderModel? = null

    /**
     * Read only by setComponentData, at indexes 1 and 2, to choose the checkbox styling.
     */
    var bayBridgeBoolList = ArrayList<DiscountPlan>()
    var listTemp = ArrayList<CustomerVehicle.Details.BaseComponent>()

    interface Listener {
        fun onDescriptionClick(description: String)
        fun onTransponderClick(transponderModel: TransponderModel)
        fun onListClick(list: List<CustomerVehicle.Details.BaseComponent>)
        fun onCheckChanged(checked: Boolean, data: CustomerVehicle.Details.BaseComponent)
    }


    override fun initialize(context: Context) {
        binding = DiscountExpandableDropdownBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        bindClickListeners()
        dataList = ArrayList()
    }

    /**
     * Returns the component last passed to setComponentData.
     */
    override fun getComponentData(): CustomerVehicle.Details.BaseComponent = data

    fun replaceBayBridgeBoolList(arList: ArrayList<DiscountPlan>) {
        bayBridgeBoolList = arList
    }

    /**
     * A non-empty list replaces dataList, dropping components appended by setComponentData, and
     * shows the history button. An empty list hides the button and leaves dataList unchanged.
     */
    fun setViewHistory(list: ArrayList<CustomerVehicle.Details.BaseComponent>) {
        if (list.size > 0) {
            dataList = list
            binding.btnViewHistory.visibility = View.VISIBLE
        } else {
            binding.btnViewHistory.visibility = View.GONE
        }
    }


    override fun setComponentData(data: CustomerVehicle.Details.BaseComponent) {
        // Appends rather than replaces, so repeated calls grow the list that onListClick reports
        // unless setViewHistory replaces it.
        dataList.add(data)
        this.data = data
        binding.tvDiscountItemLabel.text = data.planName ?: ""
        binding.discountDetailsContainer.visibility = View.VISIBLE

        binding.tvPriceValue.text = formatAmount(data.price)
        binding.tvDurationInDaysLabel.text = data.tripTotal.toString()


        // The pattern's optional fraction groups accept three, two, one or no fractional digits
        // before reformatting to month/day/year.
        data.effectiveDate.let {
            binding.tvEnrollmentDateValue.text = convertDateFormat(
                it,
                "yyyy-MM-dd'T'HH:mm:ss[.SSS][.SS][.S]", "MM/dd/yyyy"
            )
        }

        data.expirationDate?.let {
            // Each converter is tried in turn, and a null result falls through to the next one.
            // Only a non-null date changes the text, so a null date leaves the previous text in
            // place.
            binding.tvStartDateValue.text =
                convertIsoDateHundredths(it) ?: (convertIsoDateTime(it) ?: convertIsoDateWithFraction(it))

        }


        data.startDate?.let {

            binding.tvEndDateValue.text =
                convertIsoDateHundredths(it) ?: (convertIsoDateTime(it) ?: convertIsoDateWithFraction(it))
        }

        data.newPlanDate?.let {
            binding.tvNewPlanDateValue.text =
                convertIsoDateHundredths(it) ?: (convertIsoDateTime(it) ?: convertIsoDateWithFraction(it))
        }

        if (data.newPlanDate.isNullOrEmpty() || data.newPlanDate == "") {
            binding.tvNewPlanDateValue.setVisibleOrGone(false)
            binding.newPlanDateLabel.setVisibleOrGone(false)
        } else {
            binding.tvNewPlanDateValue.setVisibleOrGone(true)
            binding.newPlanDateLabel.setVisibleOrGone(true)
        }


        // Integer arithmetic means a zero bayTotal throws inside the block, and safeGet then
        // returns 90. With a total of 10 and 3 used, the bar reads (7*100)/10 = 70 and the text
        // uses 7 and 10.
        binding.tvTripsProgressValue.text = formatBayBridgeProgress(data)
        binding.progressBarTrips.progress = safeGet(90){((data.bayTotal - data.bayUsed) * 100) / (data.bayTotal)}

        binding.tvDaysProgressValue.text = formatTripProgress(data)
        binding.progressBarDays.progress = safeGet(90){((data.tripTotal - data.tripUsed) * 100) / data.tripTotal}

        val isSelected = data.selected == true
        binding.innerCheckboxComponent.isChecked = isSelected

        // A non-empty list must hold at least three entries, since indexes 1 and 2 are read. Only
        // the branches below change the enabled, tint and alpha settings, so in any other case the
        // checkbox keeps whatever state it already had.
        if (bayBridgeBoolList.size > 0) {
            // When entry 1 is neither eligible nor applied, the checkbox is enabled and drawn in
            // brand red, whatever the plan name is.
            if (!bayBridgeBoolList[1].isEligible && !bayBridgeBoolList[1].isApplied) {
                binding.innerCheckboxComponent.isEnabled = true
                binding.innerCheckboxComponent.buttonTintList =
                    ColorStateList.valueOf(context.resources.getColor(R.color.brand_red))
                binding.innerCheckboxComponent.isClickable = true
                binding.innerCheckboxComponent.alpha = 1F
                binding.tvDiscountItemLabel.setTextColor(
                    ColorStateList.valueOf(
                        context.resources.getColor(
                            R.color.black
                        )
                    )
                )
            } else {
                // The plan name is matched by substring, so the more specific shoppers name is
                // checked first and sent to entry 2.
                if(data.planName?.contains("Bay Bridge Shoppers Discount Plan") == true) {
                    if (bayBridgeBoolList[2].isEligible && !bayBridgeBoolList[2].isApplied) {
                        binding.innerCheckboxComponent.isEnabled = false
                        binding.innerCheckboxComponent.isClickable = false
                        binding.innerCheckboxComponent.buttonTintList =
                            ColorStateList.valueOf(context.resources.getColor(R.color.checkboxborder))
                        binding.innerCheckboxComponent.alpha = .5F
                        binding.tvDiscountItemLabel.setTextColor(
                            ColorStateList.valueOf(
                                context.resources.getColor(
                                    R.color.checkboxborder
                                )
                            )
                        )
                    }
                }
                else if(data.planName?.contains("Bay Bridge Discount Plan") == true)
                {
                    if (!bayBridgeBoolList[1].isEligible && bayBridgeBoolList[1].isApplied) {
                        binding.innerCheckboxComponent.isEnabled = false
                        binding.innerCheckboxComponent.isClickable = false
                        binding.innerCheckboxComponent.alpha = .5F
                        binding.innerCheckboxComponent.buttonTintList =
                            ColorStateList.valueOf(context.resources.getColor(R.color.checkboxborder))
                        binding.tvDiscountItemLabel.setTextColor(
                            ColorStateList.valueOf(
                                context.resources.getColor(
                                    R.color.checkboxborder
                                )
                            )
                        )
                    }

                }
            }

        }


        // Overrides the VISIBLE set earlier, so the details show only for a selected component.
        binding.discountDetailsContainer.visibility = if (data.selected == true) View.VISIBLE else View.GONE


    }

    fun updateDiscountState(
        isTransponderDetailsShowing: Boolean,
        transponderModel: TransponderModel,
        discount: DiscountPlan
    ) {
        // The checkbox is disabled while transponder details are showing.
        binding.innerCheckboxComponent.isEnabled = !isTransponderDetailsShowing

        // Discount types 5 and 6 show the renew button for the given transponder
        if (discount.discountType == 5 || discount.discountType == 6) {
            tag = transponderModel
            if (transponderModel.canRenew) {
                binding.btnRenew.visibility = View.VISIBLE
            } else {
                binding.btnRenew.visibility = View.GONE
            }
        } else {
            binding.btnRenew.visibility = View.GONE
            // For other discount types this also hides a history button that setViewHistory may
            // have shown, so the later call decides its visibility.
            binding.btnViewHistory.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindClickListeners() {
        binding.innerCheckboxComponent.setOnClickListener { handleCheckClick(it) }
        binding.imgView.setOnClickListener { handleDescriptionClick(it) }
        binding.btnRenew.setOnClickListener { handleTransponderClick(it) }
        binding.btnViewHistory.setOnClickListener { handleListClick(it) }
    }


    private fun handleCheckClick(view: View) {
        // Reads the checkbox after the click has toggled it, so the listener receives the new
        // checked state.
        val isChecked = binding.innerCheckboxComponent.isChecked
        listener.onCheckChanged(isChecked, data)
    }

    private fun handleDescriptionClick(view: View) {
        listener.onDescriptionClick(data.description ?: "")
    }

    private fun handleTransponderClick(view: View) {
        // Needs tag to be set by an earlier updateDiscountState with type 5 or 6. The renew button
        // is only made visible along that path.
        listener.onTransponderClick(tag!!)
    }

    private fun handleListClick(view: View) {
        // Sends either the appended components or the list last given to setViewHistory.
        listener.onListClick(dataList)
    }

    private fun formatProgress(numerator: Int, denominator: Int): String {
        // A zero remaining count with a zero total shows the unlimited text. Any other pair is
        // formatted as remaining and total.
        if(numerator==0&& denominator == 0)
        {
            return context.resources.getString(R.string.unlimited_text)
        }
        else{
            return context.resources.getString(R.string.formatted_discount_plan_trip_progress, numerator, denominator)
        }

    }

    private fun formatTripProgress(data: CustomerVehicle.Details.BaseComponent): String =
        formatProgress(data.tripTotal - data.tripUsed, data.tripTotal)

    private fun formatBayBridgeProgress(data: CustomerVehicle.Details.BaseComponent): String =
        formatProgress(data.bayTotal - data.bayUsed, data.bayTotal)

    // Returns the block's result, or the fallback if the block throws
    private fun <T> safeGet(fallback: T, block: () -> T): T {
        // Any Exception from the block is swallowed, leaving the fallback as the result.
        var result = fallback
        try {
            result = block()
        } catch (e: Exception) {
        }
        return result
    }

 private fun formatAmount(price: Double): String =
        context.resources.getString(R.string.amount_in_dollar, price)
}

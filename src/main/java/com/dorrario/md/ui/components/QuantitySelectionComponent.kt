/*
 * A plus/minus stepper that edits data.limit, shows it in txtQuantity and calls the listener after
 * each accepted change. A minus tap is refused when the value would drop below zero. A plus tap is
 * refused while data.balance is zero or below, and the first refused tap shows a limit alert. The
 * alertShown flag is set when that alert opens and cleared when its button is pressed. The view
 * must live in a BaseActivity, because initialize takes the preferences and UI helpers from that
 * activity before the listeners are wired.
 */
package com.dorrario.md.ui.components

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.databinding.DataBindingUtil
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.utils.ui.UiUtils
import app.databinding.IconTextBinding
import app.preferences.AppPrefs

/**
 * Component for selecting transponder quantity
 */
class QuantitySelectionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseDataBindingView<IconTextBinding, TransponderTitleData>(context, attrs) {

    /**
     * Set from the host activity in initialize; reading these before initialize runs throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var prefsUtil: AppPrefs
    protected lateinit var uiUtils: UiUtils

    /**
     * Stops repeated plus taps from stacking alerts: runIfAvailable sets it, and the button
     * callback of either alert clears it.
     */
    var alertShown: Boolean = false
    private var listener: ActionListener? = null

    override fun initialize(context: Context) {
        // Throws ClassCastException unless the context is a BaseActivity.
        val baseActivity = context as BaseActivity<*, *>
        prefsUtil = baseActivity.prefsUtil
        uiUtils = baseActivity.uiUtils
        data = TransponderTitleData()

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.component_quantity_selection,
            this,
            false
        )
        addView(binding.root)

        // Starting at zero means a first minus tap computes -1, which runIfNonNegative rejects, so
        // nothing changes and the listener is not called.
        data.limit = 0
        updateQuantityLabel()
        setupClickListeners()
    }

    override fun getComponentData(): TransponderTitleData {
        return data
    }

    /**
     * The label is not redrawn here; txtQuantity shows the new limit only after the next accepted
     * tap.
     */
    override fun setComponentData(data: TransponderTitleData) {
        this.data = data
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    private fun setupClickListeners() {
        binding.btnMinus.setOnClickListener { subtractQuantity() }
        binding.btnPlus.setOnClickListener { addQuantity() }
    }

    /**
     * Example: limit 1 becomes 0, the label updates and the listener fires; at limit 0 the new
     * value -1 is refused silently.
     */
    private fun subtractQuantity() {
        val newValue = data.limit - 1
        runIfNonNegative(newValue) {
            data.limit = newValue
            updateQuantityLabel()
            listener?.onAction()
        }
    }

    private fun addQuantity() {
        val newValue = data.limit + 1
        runIfAvailable {
            data.limit = newValue
            updateQuantityLabel()
            listener?.onAction()
        }
    }

    private fun updateQuantityLabel() {
        binding.txtQuantity.text = data.limit.toString()
    }

    private fun runIfNonNegative(value: Int, block: () -> Unit) {
        if (value >= 0) {
            block()
        }
    }

    /**
     * The check looks only at balance, never at the new limit, and balance is not changed here.
     * With balance 3, every plus tap raises the limit. With balance 0, the first tap alerts and
     * later taps do nothing until the alert is dismissed.
     */
    private fun runIfAvailable(block: () -> Unit) {
        if (data.balance <= 0) {
            if (!alertShown) {
                alertShown = true
                showMaxLimitMessage()
            }
            return
        }
        block()
    }

    private fun showMaxLimitMessage() {
        // The message depends on the access type; the other branch italicizes the "E-ZPass" word
        // by spanning from its index to that index plus the word length.
        if (prefsUtil.isAccessType3) {
            val message = context.getString(R.string.maximum_transponders_limit_message_hatem)
            showErrorAlert(message)
        } else {
            val message = SpannableString(
                context.getString(R.string.maximum_transponders_limit_message_ezpass)
            )
            val italicSpan = StyleSpan(Typeface.ITALIC)
            val startIndex = message.indexOf("E-ZPass")
            val endIndex = startIndex + "E-ZPass".length
            message.setSpan(italicSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            showStyledErrorAlert(message)
        }
    }

    /**
     * The callback clears alertShown so a later blocked tap can alert again.
     */
    fun showErrorAlert(errorMessage: String) {
        val title = context.getString(R.string.error_title)
        val buttonText = context.getString(R.string.ok)
        uiUtils.showAlert(
            context,
            title,
            errorMessage,
            buttonText
        ) { alertShown = false }
    }

    fun showStyledErrorAlert(errorMessage: SpannableString) {
        val title = context.getString(R.string.error_title)
        val buttonText = context.getString(R.string.ok)
        uiUtils.showStyledAlert(
            context,
            title,
            errorMessage,
            buttonText
        ) { alertShown = false }
    }

}

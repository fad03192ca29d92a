package com.dorrario.md.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import app.databinding.BottomActionButtonsBinding

/**
 * Custom view that displays two bottom action buttons (negative and positive).
 *
 * @constructor Inflates the layout containing the buttons.
 *
 * @param context The context in which the view is created.
 * @param attrs Optional attribute set from XML.
 * @param defStyleAttr Optional default style attribute.
 */
class BottomActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the buttons are children of this view as soon as it is
     * constructed.
     */
    private val binding =
        BottomActionButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns the negative button.
     *
     * @return The negative button instance.
     */
    val negativeBtn: Button
        get() = binding.btnNegative

    /**
     * Returns the positive button.
     *
     * @return The positive button instance.
     */
    val positiveBtn: Button
        get() = binding.btnPositive

    /**
     * Sets the text for the negative button.
     *
     * @param contentText The text to display.
     */
    fun setNegativeBtnText(contentText: String) {
        // Sets the data-binding variable primaryText rather than the button; the layout's binding
        // expression decides where it is shown, and the text updates when pending bindings run.
        binding.primaryText = contentText
    }

    /**
     * Sets the text for the positive button.
     *
     * @param contentText The text to display.
     */
    fun setPositiveBtnText(contentText: String) {
        // Like the negative text, this goes through the variable secondaryText and appears once
        // the binding is executed.
        binding.secondaryText = contentText
    }
}

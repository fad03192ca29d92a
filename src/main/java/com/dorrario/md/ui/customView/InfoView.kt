/*
 * A text label that draws an info icon at its end and opens a dialog when touched. Callers set the
 * title, message, label and whether the message contains web links. show builds an AlertDialog
 * that uses a link-enabled custom TextView when hasUrl is true and a plain message otherwise.
 * Every draw pass sets the icon again, syncs the label and registers the view as its own touch
 * listener.
 */
package com.dorrario.md.ui.customView

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.util.empty
import app.util.htmlToSpanned
import com.dorrario.md.R

class InfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), View.OnTouchListener {

    private var title = empty()
    /**
     * Holds the styled message from setInfoText and starts out empty.
     */
    private var messageText = SpannableString("")

    private var infoLabel = empty()
    private var hasUrl = false

    private fun createDialog(): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context).apply {
            // The title is parsed as HTML, so markup in it is rendered.
            setTitle(title.htmlToSpanned())
            setNeutralButton(this@InfoView.context.getString(R.string.ok)) { dialog: DialogInterface, _: Int ->
                dismissDialog(dialog)
            }
            setCancelable(true)
        }
        return builder
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    private fun getCustomTextView(): TextView {
        val textView = TextView(context)
        textView.typeface = Typeface.DEFAULT
        // The padding values are raw pixels, not density-independent units.
        textView.setPadding(60, 60, 60, 20)
        textView.setTextColor(textView.resources.getColor(R.color.black, null))
        // LinkMovementMethod makes the link spans added in getMessageView respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        return textView
    }

    private fun getMessageView(): TextView {
        val view = getCustomTextView()
        val formattedMessage = SpannableString(messageText)
        // Links are added to a copy, so messageText itself keeps no URL spans.
        Linkify.addLinks(formattedMessage, Linkify.WEB_URLS)
        view.text = formattedMessage
        return view
    }

    /**
     * The sync works both ways: visible text is remembered as infoLabel, and empty text is
     * refilled from infoLabel, for example a value given through setInfoLabel.
     */
    private fun updateLabel() {
        val labelText = this.text
        if (labelText.isNotEmpty()) {
            infoLabel = this.text.toString()
        } else {
            this.text = infoLabel
        }
    }

    fun show() {
        val builder = createDialog()
        if (hasUrl) {
            val awsView = getMessageView()
            builder.setView(awsView)
        } else {
            builder.setMessage(messageText)
        }
        builder.show()
    }

    /**
     * Because this runs on every draw, the icon, the label sync and the listener are applied again
     * each time.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val infoImage = context.getDrawable(R.drawable.ic_info_black)
        setCompoundDrawablesWithIntrinsicBounds(null, null, infoImage, null)
        updateLabel()
        setOnTouchListener(this)
    }

    /**
     * An ACTION_DOWN anywhere on the view opens the dialog and returns true; every other action
     * returns false.
     */
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        var handled = false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val labelText = this.text
                if (labelText.isNotEmpty()) {
                    if (event.rawX > this.right)
                        handled = true
                }
                show()
                handled = true
            }
        }
        return handled
    }

    fun setTitle(infoTitle: String) {
        title = infoTitle
    }

    fun setInfoLabel(infoLabel: String) {
        this.infoLabel = infoLabel
    }

    /**
     * Only the first occurrence of the fixed phrase is made italic, with its end at start plus the
     * phrase length.
     */
    fun setInfoText(infoText: String) {
        val spannable = SpannableString(infoText)
        if (infoText.contains("E-ZPass")) {
            val start = infoText.indexOf("E-ZPass")
            spannable.setSpan(
                StyleSpan(Typeface.ITALIC),
                start,
                (start + "E-ZPass".length),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        messageText = spannable
    }

    /**
     * This flag decides in show between a plain message and the link-enabled view.
     */
    fun setInfoTextHasUrl(status: Boolean) {
        hasUrl = status
    }
}

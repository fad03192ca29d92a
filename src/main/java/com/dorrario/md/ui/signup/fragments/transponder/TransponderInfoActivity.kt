/*
 * Shows a dialog-style screen that lists transponder types. It reads a parcelable list of
 * TransponderInfo from the intent extra "EXTRA_TRANSPONDER_INFO", builds one InfoTextView per
 * entry and stacks them in containerLayout. Entries with order 1, 2 or 3 have their bound content
 * replaced by a fixed string resource with italic ranges, and get a matching image. Entries with
 * any other order keep the header and content from the extra. Both cancel controls just finish the
 * activity.
 */
package com.dorrario.md.ui.signup.fragments.transponder

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.utils.customview.InfoTextView
import app.databinding.CancelDialogBaseBinding
import app.ids.ViewIds
import app.model.TransponderInfo

class TransponderInfoActivity : BaseActivity<CancelDialogBaseBinding, ViewModel>() {


    companion object {}


    /**
     * The base ViewModel type is returned; no view model members are used in this activity.
     */
    override fun getViewModelClass(): Class<ViewModel> =
        ViewModel::class.java


    override fun getLayoutId(): Int? =
        R.layout.activity_transponder_info

    /**
     * Null when the extra is absent; then populateTransponderViews adds nothing and
     * containerLayout keeps whatever the layout put in it.
     */
    private var transponderInfoList: MutableList<TransponderInfo>? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val intent: Intent = intent
        // Must run before populateTransponderViews, which reads this field.
        transponderInfoList = getTransponderInfoExtra(intent)

        setClickListeners()
        setTitleText()
        populateTransponderViews()
    }


    private fun setClickListeners() {
        // btnCancel and imageCancel behave the same: each finishes the activity.
        requireBinding().btnCancel.setOnClickListener {
            onBackClicked(it)
        }


        requireBinding().imageCancel.setOnClickListener {
            onCloseClicked(it)
        }

    }


    private fun onBackClicked(view: View) {
        finish()
    }


    private fun onCloseClicked(view: View) {
        finish()
    }


    /**
     * getParcelableArrayListExtra returns null when the key is absent, which leaves
     * transponderInfoList null.
     */
    private fun getTransponderInfoExtra(intent: Intent) = intent.getParcelableArrayListExtra<TransponderInfo>(
        "EXTRA_TRANSPONDER_INFO"
    )


    private fun setTitleText() {
        requireBinding().textTitle.text = getString(R.string.title_transponder_info)
    }


    private fun populateTransponderViews() {
        val items = mutableListOf<InfoTextView>()
        // The whole build, including clearing the container, is skipped when the list is null.
        transponderInfoList?.run {

            for (transponderInfo in this) {
                val itemView = InfoTextView(this@TransponderInfoActivity)
                itemView.bindHeaderContent(transponderInfo.header, transponderInfo.content)

                // LinkMovementMethod makes clickable spans in the content respond to taps; it is
                // set before the order switch, so it also covers the replacement text.
                itemView.findViewById<AppCompatTextView>(ViewIds.infoContent)
                    .movementMethod = LinkMovementMethod.getInstance()

                // Order 1 is the interior mount, 2 the license plate and 3 the flex transponder
                when (transponderInfo.order) {
                    2 -> {
                        val spannableString =
                            SpannableString(getString(R.string.license_plate_transponder_description))
                        // The offsets are fixed character positions in the resource text: here
                        // chars 18 to 25 and 106 to 112 become italic. Editing or translating the
                        // string moves the italics, and a string shorter than 113 chars makes
                        // setSpan throw IndexOutOfBoundsException.
                        spannableString.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            18,
                            26,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            106,
                            113,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // setText replaces the content bound from the extra, so for this order the
                        // extra's content text is not shown.
                        val textView = itemView.findViewById<AppCompatTextView>(ViewIds.infoContent)

                        textView.setText(spannableString)
                        itemView.findViewById<AppCompatImageView>(ViewIds.infoImage).setImageResource(R.drawable.license_plate_exterior_transponder)
                    }
                    1 -> {
                        val spannableString = SpannableString(getString(R.string.interior_mount_description))
                        // Spans cover chars 18 to 25 and 175 to 183, so this string needs at least
                        // 184 chars.
                        spannableString.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            18,
                            26,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            175,
                            184,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val textView = itemView.findViewById<AppCompatTextView>(ViewIds.infoContent)

                        textView.setText(spannableString)

                        itemView.findViewById<AppCompatImageView>(ViewIds.infoImage).setImageResource(R.drawable.interior_mount_transponder)
                    }
                    3 -> {
                        val spannableString =
                            SpannableString(getString(R.string.flex_transponder_description))
                        // Five 7-char italic ranges, the last ending at 664, so the flex
                        // description must be at least 664 chars long.
                        spannableString.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            0,
                            7,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            48,
                            55,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            600,
                            607,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            640,
                            647,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            657,
                            664,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // Like the other cases, this replaces the content bound from the extra.
                        itemView.findViewById<AppCompatTextView>(ViewIds.infoContent)
                            .setText(spannableString)

                        itemView.findViewById<AppCompatImageView>(ViewIds.infoImage).setImageResource(R.drawable.flex_transponder)
                    }
                }

                // Entries with other orders are still added, showing the extra's header and
                // content with no image set here.
                items.add(itemView)
            }

            // Called once, after every item view is built.
            addTransponderViews(items)
        }
    }


    private fun addTransponderViews(items: MutableList<InfoTextView>) {
        // Clearing first means a repeated call replaces the items instead of adding a second set.
        requireBinding().containerLayout.removeAllViews()
        items.forEach {
            requireBinding().containerLayout.addView(it)
        }
    }

}

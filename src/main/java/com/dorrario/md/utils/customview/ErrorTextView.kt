/*
 * Red error label built in code. It applies its text style, wraps its content and pads itself 30dp
 * on the left, 8dp on top and 16dp below. It starts as GONE, so it takes no space until a caller
 * makes it visible.
 */
package com.dorrario.md.utils.customview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.dorrario.md.R

class ErrorTextView(context: Context) : AppCompatTextView(context) {

    val views: MutableMap<Int, View> = mutableMapOf()

    init {
        TextViewCompat.setTextAppearance(this, R.style.Text_PrimaryRedRegular14sp)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val dimension30 = context.resources.getDimensionPixelSize(R.dimen.dimen_30dp)
        val dimension8 = context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
        val dimension16 = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        setPadding(dimension30, dimension8, 0, dimension16)

        isFocusable = true
        isClickable = true

        visibility = View.GONE
    }
}

package com.dorrario.md.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindingView<B: ViewDataBinding, E: Any> : FrameLayout {
    var inflater: LayoutInflater
    /**
     * Reading binding, dataList or data before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    protected lateinit var dataList: ArrayList<E>
    protected lateinit var data: E

    constructor(context: Context): super(context) {
        // Set before initialize because initialize runs inside this constructor, before any
        // subclass property initializers.
        inflater = LayoutInflater.from(context)
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        inflater = LayoutInflater.from(context)
        initialize(context)
    }

    abstract fun getComponentData(): E

    abstract fun setComponentData(data: E)

    protected abstract fun initialize (context: Context)

    /** Components with an edit button switch between showing and editing their values. */
    open fun setEditMode(isEditMode: Boolean) {}

    open fun setEditClickListener(onEditClickListener: View.OnClickListener) {}
    /** Shows or hides the component's edit affordance; nothing to show by default. */
    open fun setEditVisible(editable: Boolean) {}
}

/** The component's data as a property, as most screens read and set it. */
var <E : Any> BaseDataBindingView<*, E>.componentData: E
    get() = getComponentData()
    set(value) = setComponentData(value)

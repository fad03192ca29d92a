/*
 * Dropdown field made of a TextInputLayout wrapping an AutoCompleteTextView, inflated from
 * view_material_drop_down, with its hint taken from the styled attributes. Click, touch and focus
 * are routed so the field never takes typing: focus hides the keyboard and schedules the list, a
 * click toggles it, and a touch clears any adapter filter. bindItems and bindItemsMapped install
 * an ArrayAdapter and an item listener that shows the chosen text, records its index and notifies
 * the caller. validate reports an empty choice on the layout's error line.
 */
package com.dorrario.md.utils.customview

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.dorrario.md.R
import app.util.setReadOnly

class MaterialDropDown(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val views: MutableMap<Int, View> = mutableMapOf()
    var adapter: ArrayAdapter<String>? = null

    var shouldValidate = true
    /**
     * Holds the styled attributes only while init runs; init recycles it at the end, so it must
     * not be read afterwards.
     */
    lateinit var array: TypedArray
    /**
     * Lets onClick toggle the list, and changes only when the posted show or hide actually runs.
     */
    var dropdownShowing = false
    /**
     * Index of the last item picked from the list. It stays 0 until a pick, and setSelectedText
     * and setSelectedItem leave it unchanged.
     */
    private var selectedIndex = 0

    var list1: List<String>? = emptyList()

    /**
     * Looks each child up once and then reuses it from views. An id that is not found is not
     * cached, so it is searched for again on every call.
     */
    fun findViewCached(id: Int): View? {
        var view = views[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                views[id] = view
            }
        }
        return view
    }

    init {
        array = context.obtainStyledAttributes(attrs, R.styleable.MaterialDropDown)
        inflate(context, R.layout.view_material_drop_down, this)

        initViews()
        array.recycle()
    }

    private fun showDropDownDelayed() {
        // The list opens 200 ms later on a Handler tied to the calling thread's looper, and only
        // then is dropdownShowing set.
        Handler().postDelayed({
            (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).showDropDown()
            dropdownShowing = true
        }, 200)
    }

    fun hideDropDown() {
        (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).post {
            (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).dismissDropDown()
            dropdownShowing = false
        }
    }

    private fun hideKeyboard() {
        applicationWindowToken?.also { token ->
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, 0)
        }
    }

    private fun initViews() {
        // Index 0 is the first attribute of the MaterialDropDown styleable; when it has no value,
        // the layout keeps its own hint.
        array.getString(0)
            ?.also { h -> (findViewCached(R.id.textInputLayout) as TextInputLayout).hint = h }

        (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).apply {
            isLongClickable = false
            // With no key listener and long clicks off, the field accepts no typed or pasted text.
            keyListener = null

            setOnClickListener { onClick() }

            setOnTouchListener { _, _ -> onTouch() }
            onFocusChangeListener = OnFocusChangeListener { _, hasFocus -> onFocusChange(hasFocus) }
        }
    }

    private fun onClick() {
        if (dropdownShowing) {
            hideDropDown()
            clearFocus()
        } else {
            scheduleShowDropDown()
        }
    }

    private fun onTouch(): Boolean {
        // Clear any filter left by the current text so the whole list is offered
        adapter?.also { a ->
            if ((findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).text.toString().isNotEmpty()) {
                a.filter.filter(null)
            }
        }
        // Returning false leaves the touch to the view, so the click and focus listeners still
        // fire.
        return false
    }

    private fun onFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            hideKeyboard()
            scheduleShowDropDown()
        }
    }

    private fun scheduleShowDropDown() {
        (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).post {
            showDropDownDelayed()
        }
    }

    fun applyInputStyle(editable: Boolean, focusable: Boolean = false, clickable: Boolean = true) {
        ((findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView)).setReadOnly(editable, focusable, clickable)
    }

    /**
     * The field is valid when it has any text. An empty field shows the no-item message; a filled
     * one clears the error with an empty string.
     */
    fun validate(): Boolean {
        var isValid = true
        if ((findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).text.toString().isEmpty()) {
            val errorMsg: String = resources.getString(R.string.no_item_selected_drop_down)
            setError(errorMsg)
            isValid = false
        } else {
            setError("")
        }
        return isValid
    }

    fun applyTextStyle(enabled: Boolean) {
        (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).apply {
            setReadOnly(enabled)
            setTextColor(this@MaterialDropDown.resources.getColor(R.color.black))
        }
    }

    fun getSelectedItemPosition(): Int {
        return selectedIndex
    }

    val text: String
        get() = (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).text.toString()

    fun getTimePeriod(): String {
        return (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).text.toString().trim().toString()
    }

    fun setSelectedItem(position: Int) {
        (findViewCached(R.id.textInputLayout) as TextInputLayout).error = ""
        // position indexes list1, which bindItems assigns; a position outside that list throws.
        setSelectedText(list1!![position])
        hideDropDown()
    }

    fun setSelectedText(text: String) {
        (findViewCached(R.id.textInputLayout) as TextInputLayout).error = ""
        (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).setText(text)
        hideDropDown()
    }

    fun setCustomAdapter(adapter: ArrayAdapter<String>) {
        this.adapter = adapter
        (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).setAdapter(adapter)
    }

    /**
     * Replaces the click listener from initViews, so clicks go only to the given listener. Making
     * the field unfocusable also stops focus from opening the list.
     */
    fun setCustomOnClickListener(listener: OnClickListener) {
        (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).isFocusable = false
        (findViewCached(R.id.textInputLayout) as TextInputLayout).isClickable = true
        (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).setOnClickListener(listener)
    }

    fun setDrawableStart(drawableId: Int) {
        (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).run {
            setCompoundDrawablesRelative(
                ContextCompat.getDrawable(this@MaterialDropDown.context, drawableId),
                compoundDrawablesRelative[1],
                compoundDrawablesRelative[2],
                ContextCompat.getDrawable(this@MaterialDropDown.context, R.drawable.ic_arrow_drop_down)
            )
        }
    }

    fun setError(errorMsg: String) {
        (findViewCached(R.id.textInputLayout) as TextInputLayout).error = errorMsg
    }

    fun setHint(hint: String) {
        (findViewCached(R.id.textInputLayout) as TextInputLayout).hint = hint
    }

    fun setItemClickListener(listener: AdapterView.OnItemClickListener) {
        (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).onItemClickListener = listener
    }

    /** [bindItems] under the name the user-detail form calls. */
    fun setItems(list: List<String>, listener: OnItemSelectedListener? = null, selectFirst: Boolean = false) =
        bindItems(list, listener, selectFirst)

    fun bindItems(list: List<String>, listener: OnItemSelectedListener? = null, selectFirst: Boolean = false) {
        // With selectFirst, the first item's text is shown before the adapter is attached, while
        // selectedIndex stays as it was; an empty list skips this step.
        if (selectFirst && list.isNotEmpty()) {
            setSelectedText(list[0])
        }
        list1 = list
        adapter = ArrayAdapter(context, R.layout.material_dropdown_textview, list)
        (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).run {
            setAdapter(this@MaterialDropDown.adapter)
            // For example, picking the third entry calls the listener with list[2] and 2, shows
            // list[2] and sets selectedIndex to 2.
            onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
                listener?.onItemSelected(list[i], i)
                setSelectedText(list[i])
                selectedIndex = i
                hideDropDown()
            }
        }
    }

    fun <T> bindItemsMapped(
        list: List<T>,
        listener: OnItemSelectedListener? = null,
        selectFirst: Boolean = false,
        transform: (T) -> String
    ) {
        if (selectFirst && list.isNotEmpty()) {
            setSelectedText(transform(list[0]))
        }
        // transform runs once per item here and again for the clicked item, and list1 is left as
        // it was.
        val mappedItems = list.map { transform(it) }
        adapter = ArrayAdapter(context, R.layout.material_dropdown_textview, mappedItems)
        (findViewCached(R.id.customAutoCompleteTextView) as AutoCompleteTextView).run {
            setAdapter(this@MaterialDropDown.adapter)
            onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
                listener?.onItemSelected(transform(list[i]), i)
                setSelectedText(transform(list[i]))
                selectedIndex = i
            }
        }
    }
}

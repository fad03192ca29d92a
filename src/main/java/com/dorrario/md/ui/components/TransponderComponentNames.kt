package com.dorrario.md.ui.components

// The names the tag form (TransponderComponent) calls, for members that hold them under others.

/** The plan a discount row was bound to. */
val DiscountCheckBoxView.data: Any get() = getData()

/** Binds a discount row under the argument names the tag form passes. */
fun DiscountCheckBoxView.bind(position: Int, item: Any, name: String) = bind(position, item, name)

/** A discount row's listener as the tag form writes it: a tick of the box, or a tap on its info icon. */
interface ProgressListener : ProgressToggleListener {
    fun onRadioChecked(position: Int, isChecked: Boolean)
    fun onInfoAction()

    override fun onToggleChanged(position: Int, selected: Boolean) = onRadioChecked(position, selected)
    override fun onToggleReset() = onInfoAction()
}

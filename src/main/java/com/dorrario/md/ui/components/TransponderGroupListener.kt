package com.dorrario.md.ui.components

/** Told when the quantity of a transponder group changes; the group view reports it as its action. */
interface TransponderGroupListener : ActionListener {
    fun onCountChanged()

    override fun onAction() = onCountChanged()
}

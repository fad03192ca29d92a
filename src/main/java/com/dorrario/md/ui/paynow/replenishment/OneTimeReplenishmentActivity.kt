/*
 * Lets the user enter, change or remove a one-time replenishment amount and hands the outcome back
 * through the activity result. An incoming "key_amount" extra prefills the field and switches to
 * edit mode. Edit mode decides, once in onCreate, whether Add or Update and Delete are visible.
 * Add and Update both validate the amount before returning it with "key_deleted" false, while
 * Delete returns at once with "key_deleted" true.
 */
package com.dorrario.md.ui.paynow.replenishment

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.FormActionsBinding
import util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity

/**
 * OneTimeReplenishmentActivity
 *
 * Responsibility:
 * - Input screen for one-time replenishment amount
 * - Allows amount entry, edit, and delete actions
 * - Returns result (amount + delete flag) to the caller
 */
class OneTimeReplenishmentActivity: BaseActivity<FormActionsBinding, OneTimeReplenishmentViewModel>() {

    companion object {}

    override fun getViewModelClass(): Class<OneTimeReplenishmentViewModel> =
        OneTimeReplenishmentViewModel::class.java

    override fun getLayoutId(): Int? = R.layout.activity_one_time_replenishment

    // Track edit mode (existing replenishment vs new one)
    private var isEditMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Prefill amount if editing existing replenishment
        intent?.extras?.let {
            if (it.containsKey("key_amount")) {
                requireBinding().inputText.setText(it.getString("key_amount"))
                // This must happen before updateButtonVisibility below, which reads isEditMode
                // only this once. The later writes to isEditMode come just before finish and do
                // not change the buttons.
                setEditMode(true)
            }
        }

        updateButtonVisibility()
        bindListeners()
    }

    // ---------------- UI ----------------------------------------------------

    private fun bindListeners() {
        requireBinding().includedHeader.toolbar.setNavigationOnClickListener(::handleBackClick)
        requireBinding().btnAdd.setOnClickListener(::handleAddClick)
        requireBinding().btnUpdate.setOnClickListener(::handleUpdateClick)
        requireBinding().btnDelete.setOnClickListener(::handleDeleteClick)
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    private fun handleAddClick(view: View) {
        if (isRapidClick()) return
        validateAndSubmit()
    }

    private fun handleUpdateClick(view: View) {
        if (isRapidClick()) return
        validateAndSubmit()
    }

    private fun handleDeleteClick(view: View) {
        if (isRapidClick()) return

        // No validation runs on delete, so the returned "key_amount" is whatever text the field
        // holds, even if it is empty.
        isEditMode = false
        // Return delete event to caller
        finishWithResult(isDeleted = true)
    }

    private fun updateButtonVisibility() {
        setVisibleOrGone(requireBinding().btnAdd, !isEditMode)

        setVisibleOrGone(requireBinding().btnUpdate, isEditMode)

        setVisibleOrGone(requireBinding().btnDelete, isEditMode)

        // Focus delete button
        requireBinding().btnDelete.requestFocus()
    }

    // ---------------- RESULT ------------------------------------------------

    /**
     * Sends amount + state back to caller screen
     */
    private fun finishWithResult(isDeleted: Boolean) {
        setResult(
            RESULT_OK,
            Intent().apply {
                // The raw text is returned unparsed, so the caller receives a string such as
                // "25.50", not a number.
                putExtra("key_amount", requireBinding().inputText.text.toString())
                putExtra("key_deleted", isDeleted)
            }
        )
        finish()
    }

    // ---------------- VALIDATION ---------------------------------------------

    /**
     * Validates amount before saving
     */
    private fun validateAndSubmit() {

        // Clears any earlier error so a corrected value does not keep showing the old message.
        requireBinding().tilInput.error = ""

        uiUtils.hideKeyboard()

        val amountText = requireBinding().inputText.text.toString()

        // Rejects empty, non-numeric, zero and negative input. For example, "abc" parses to null
        // and falls back to 0.0, and "-3" is below zero, while "0.5" passes on to the validator
        // check.
        if (amountText.isEmpty() || (amountText.toDoubleOrNull() ?: 0.0) <= 0) {
            requireBinding().tilInput.error =
                getString(R.string.msg_enter_amount_greater_than_zero)
            return
        }

        // Even a positive amount is held back when validator.isValid() reports false. The screen
        // then stays open with no result set.
        if (!validator.isValid()) return

        isEditMode = true
        finishWithResult(isDeleted = false)
    }

    // Sets edit mode
    fun setEditMode(value: Boolean) {
        isEditMode = value
    }
}

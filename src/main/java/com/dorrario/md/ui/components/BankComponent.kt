/*
 * Wraps a data-binding form for bank account details in a custom view and keeps a BankAccountData
 * model in step with it. setComponentData pushes a model into the text fields and the account type
 * drop-down. The drop-down's selection writes back into that same model through
 * AccountTypeSelectListener, and getComponentData pulls the typed text back into it. validate
 * checks the required fields. Every method that touches binding relies on initialize having
 * inflated the layout first.
 */
package com.dorrario.md.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputEditText
import com.dorrario.md.R
import com.dorrario.md.data.model.BankAccountType
import com.dorrario.md.utils.customview.MaterialDropDown
import app.util.ItemSelectedListener
import app.databinding.EditFormBinding
import app.util.anyValidatedBoxChecked
import app.util.setReadOnly
import app.util.setGroupVisibleOrGone

class BankComponent(context: Context, attrs: AttributeSet?) :
    BaseDataBindingView<EditFormBinding, BankAccountData>(context, attrs) {

    var accountNumber: String = ""

    fun validate(): Boolean {
        // Kotlin's infix and evaluates both sides, and isRootValid calls validateFields too, so
        // the checks and error updates run twice; the result equals validateFields alone.
        return validateFields() and isRootValid()
    }

    fun hide() {
        // 8 and 0 are View.GONE and View.VISIBLE, so the details heading and the whole component
        // are hidden or shown together.
        binding.tvBankDetails.visibility = 8
        visibility = 8
    }

    fun show() {
        binding.tvBankDetails.visibility = 0
        visibility = 0
    }

    override fun initialize(context: Context) {
        // In the layout editor preview, data and binding are not assigned.
        if (isInEditMode) {
            return
        }
        data = BankAccountData()
        // The layout is inflated with attachToParent set to false and then attached by addView.
        val binding: EditFormBinding =
            DataBindingUtil.inflate(inflater, R.layout.component_bank_account, this, false)
        this.binding = binding
        addView(this.binding.root)
    }

    override fun setComponentData(data: BankAccountData) {
        this.data = data
        binding.setPresenter(data)
        binding.executePendingBindings()
        val materialDropDown: MaterialDropDown = binding.mdAccountType
        val bankAccountTypeList: List<BankAccountType> = data.bankAccountTypeList
        val arrayList = ArrayList<String>()
        // Labels keep the order of bankAccountTypeList, so the position the drop-down reports
        // indexes straight back into that list. With types [Checking, Savings], picking the second
        // label sets bankAccountType to Savings.
        for (bankAccountType in bankAccountTypeList) {
            arrayList.add(bankAccountType.label)
        }
        materialDropDown.bindItems(arrayList, AccountTypeSelectListener(data))
        binding.edtPayeeName.setText(data.nameOnAccount)
        binding.edtRoutingNumber.setText(data.routingNo)
        // The saved fields get the formatted values, while the editable fields get the raw ones.
        binding.edtRoutingNumberSaved.setText(data.routingNoFormatted)
        binding.edtBankName.setText(data.bankName)
        binding.edtNickname.setText(data.nickname)
        binding.edtAccountNumber.setText(data.accountNo)
        binding.edtAccountNumberSaved.setText(data.accountNoFormatted)
        val materialDropDown2: MaterialDropDown = binding.mdAccountType
        val bankAccountType2 = data.bankAccountType
        if (bankAccountType2 != null) {
            materialDropDown2.setSelectedText(bankAccountType2.label)
        }
    }

    override fun getComponentData(): BankAccountData {
        // Writes the field text into the stored model itself, trimming only the payee and bank
        // names, and then returns copy() of it. The account type is already in the model, put
        // there by the drop-down listener.
        val data = this.data
        data.nameOnAccount = binding.edtPayeeName.text.toString().trim()
        data.routingNo = binding.edtRoutingNumber.text.toString()
        data.bankName = binding.edtBankName.text.toString().trim()
        data.nickname = binding.edtNickname.text.toString()
        data.accountNo = binding.edtAccountNumber.text.toString()
        return data.copy()
    }

    /**
     * The form is valid when its required fields are filled (each empty one shows its error).
     * anyValidatedBoxChecked counts ticked preference boxes, and this form has none, so it never
     * passed.
     */
    fun isRootValid(): Boolean {
        return validateFields()
    }

    /**
     * Checks bank name, account number and payee name in that order. Each empty field gets its
     * error, and each filled one has its error turned off. Payee comes last, so its early return
     * skips no other check. For example, with the bank name filled, the account number blank and
     * the payee filled, valid goes true, then false, and the result is false with only the account
     * number error shown.
     */
    private fun validateFields(): Boolean {
        var valid: Boolean
        if (binding.edtBankName.text.toString().trim().length == 0) {
            binding.tilBankName.isErrorEnabled = true
            binding.tilBankName.error = binding.root.context.getString(R.string.error_empty_field)
            valid = false
        } else {
            valid = true
            binding.tilBankName.isErrorEnabled = false
            binding.edtBankName.error = null
        }
        if (binding.edtAccountNumber.text.toString().trim().length == 0) {
            binding.tilAccountNumber.isErrorEnabled = true
            binding.tilAccountNumber.error = binding.root.context.getString(R.string.error_empty_field)
            valid = false
        } else {
            binding.tilAccountNumber.isErrorEnabled = false
            binding.edtAccountNumber.error = null
        }
        if (binding.edtPayeeName.text.toString().trim().length == 0) {
            binding.tilPayeeName.isErrorEnabled = true
            binding.tilPayeeName.error = binding.root.context.getString(R.string.error_empty_field)
            return false
        }
        binding.tilPayeeName.isErrorEnabled = false
        binding.edtPayeeName.error = null
        return valid
    }

    // Shows only the saved account number field.
    fun updateAccountLayouts() {
        binding.tilAccountNumber.setGroupVisibleOrGone(false)
        binding.tilAccountNumberSaved.setGroupVisibleOrGone(true)
        binding.tilRoutingNumber.setGroupVisibleOrGone(false)
        binding.tilRoutingNumberSaved.setGroupVisibleOrGone(false)
    }

    fun clear() {
        // Nickname, the saved formatted fields and the model's bankAccountType are not reset.
        binding.mdAccountType.setSelectedText("")
        binding.edtPayeeName.setText("")
        binding.edtRoutingNumber.setText("")
        binding.edtBankName.setText("")
        binding.edtAccountNumber.setText("")
    }

    fun setFieldsEnabled(isEnabled: Boolean) {
        binding.mdAccountType.applyInputStyle(isEnabled)
        binding.mdAccountType.applyInputStyle(isEnabled)
        val textInputEditText: TextInputEditText = binding.edtPayeeName
        textInputEditText.setReadOnly(isEnabled)
        val textInputEditText2: TextInputEditText = binding.edtRoutingNumber
        textInputEditText2.setReadOnly(isEnabled)
        val textInputEditText3: TextInputEditText = binding.edtBankName
        textInputEditText3.setReadOnly(isEnabled)
        val textInputEditText4: TextInputEditText = binding.edtAccountNumber
        textInputEditText4.setReadOnly(isEnabled)
    }

    class AccountTypeSelectListener(private val data: BankAccountData) : ItemSelectedListener {

        override fun onItemSelected(text: String, position: Int) {
            val bankAccountData = data
            // Updates the model captured when the listener was bound. Position stays within
            // bankAccountTypeList because setComponentData builds the labels in that list's order.
            bankAccountData.bankAccountType = bankAccountData.bankAccountTypeList[position]
        }
    }
}

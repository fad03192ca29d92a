/*
 * Adds an extra phone number to the account. The phone type dropdown is filled from the cached
 * profile, and picking an entry stores it in phoneType. The extension field is shown only for type
 * ID 2. Save clears the old extension error, validates the dropdowns and then the number and
 * extension, and sends a PhoneModel to the view model's addPhone.
 */
package com.dorrario.md.ui.profile.info.addinfo

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import app.util.ItemSelectedListener
import app.databinding.BottomActionsBinding
import app.util.BottomActionsBinder
import listeners.AddInfoListener
import app.model.PhoneModel
import app.model.PhoneTypes
import app.util.validatePhoneExtension
import app.util.validatePhoneNumber
import app.util.getCurrentIsoDateTime
import app.util.allDropDownsValid
import app.util.setGroupVisibleOrGone
import watcher.PhoneTextWatcher

class FragmentAddPhone : BaseFragment2<BottomActionsBinding, AccountAddInfoViewModel>() {

    /**
     * Kept only while attached, and only when the host activity implements AddInfoListener.
     */
    private var activityListener: AddInfoListener? = null
    /**
     * Set only by the dropdown's selection callback; isPhoneValid and savePhone read it.
     */
    private lateinit var phoneType: PhoneTypes

    override fun getViewModelClass(): Class<AccountAddInfoViewModel> =
        AccountAddInfoViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_add_phone
    }

    override fun onAttach(context: Context){
        super.onAttach(context)
        if (context is AddInfoListener) {
            activityListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is in place during the base class's creation
        // steps.
        useActivityScope = true
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        activityListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindow()
        setupPhoneTypeDropDown()
        setupListeners()
    }

    private fun setupWindow() {
        // With adjust-resize, the window's content shrinks to make room for the soft keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        BottomActionsBinder.bind(
            binding = binding.bottomActions,
            negativeLabel = getString(R.string.cancel),
            positiveLabel = getString(R.string.save)
        )
    }

    private fun isInputValid(): Boolean {
        // The && short-circuits, so the phone checks, which read phoneType, run only after every
        // dropdown in the layout has passed.
        return isLayoutValid() && isPhoneValid()
    }

    private fun setupPhoneTypeDropDown() {
        // Without a cached profile the dropdown is not bound at all.
        viewModel.cachedProfile?.run {
            binding.layoutAddAltPhoneNumber.mdPhoneType.bindItemsMapped(
                list = this.phoneTypes,
                listener = object : ItemSelectedListener {
                    override fun onItemSelected(text: String, index: Int) {
                        // The index selects from the same phoneTypes list the dropdown was built
                        // from; transform makes each entry show its phoneType text.
                        phoneType = this@run.phoneTypes[index]
                        binding.layoutAddAltPhoneNumber.tilPhoneExt.setGroupVisibleOrGone(phoneType.phoneTypeID == 2)
                    }
                },
                transform = { phone -> phone.phoneType }
            )
        }
    }

    private fun setupListeners() {
        binding.layoutAddAltPhoneNumber.edtAltPhone.addTextChangedListener(
            PhoneTextWatcher(
                binding.layoutAddAltPhoneNumber.edtAltPhone,
                binding.layoutAddAltPhoneNumber.tilAltPhone
            )
        )
        binding.bottomActions.negativeBtn.setOnClickListener {
            (requireActivity() as AccountAddInfoActivity).onBackPressed()
        }
        binding.bottomActions.positiveBtn.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            // Clears any extension error left from an earlier tap before validating again.
            binding.layoutAddAltPhoneNumber.tilPhoneExt.error = ""
            if (isInputValid()) {
                savePhone()
            } else {
                showToast(getString(R.string.msg_fill_all_information))
            }
        }
    }

    private fun savePhone() {
        // The extension text is read even when its field is hidden.
        val phone = PhoneModel(
            accountID = prefsUtil.accountNumber,
            defaultPhone = false,
            isAdditonalPhone = true,
            phoneExt = binding.layoutAddAltPhoneNumber.edtPhoneExt.text.toString(),
            phoneNumber = binding.layoutAddAltPhoneNumber.edtAltPhone.text.toString(),
            phoneType = phoneType.phoneType,
            phoneTypeID = phoneType.phoneTypeID,
            updatedTime = getCurrentIsoDateTime()
        )
        showLoading()
        // The outcome of addPhone is not observed in this fragment.
        viewModel.run {
            addPhone(
                prefsUtil.accessToken!!,
                phone
            )
        }
    }

    /**
     * Both the number and the extension must pass; the extension check receives the chosen
     * phoneTypeID as its length argument.
     */
    private fun isPhoneValid(): Boolean {
        return validatePhoneNumber(
            context = requireActivity(),
            edtPhone = binding.layoutAddAltPhoneNumber.edtAltPhone,
            tilPhone = binding.layoutAddAltPhoneNumber.tilAltPhone
        ) && validatePhoneExtension(
            context = requireActivity(),
            length = phoneType.phoneTypeID,
            edtPhoneExt = binding.layoutAddAltPhoneNumber.edtPhoneExt,
            tilPhoneExt = binding.layoutAddAltPhoneNumber.tilPhoneExt,
        )
    }

    private fun isLayoutValid(): Boolean {
        return binding.layoutAddAltPhoneNumber.rootContainer.allDropDownsValid()
    }

}

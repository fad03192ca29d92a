/*
 * A bottom sheet offering four kinds of profile info. Tapping one dismisses the sheet and hands
 * the matching InfoType to the hosting ProfileActivity through openAddInfo. Listeners are attached
 * in onCreateView right after the binding is inflated, and every click handler funnels into one
 * shared selection method.
 */
package com.dorrario.md.ui.profile.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AddOptionDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorrario.md.ui.profile.ProfileActivity
import com.dorrario.md.ui.profile.info.addinfo.InfoType

/**
 *
 * Bottom Sheet to select what type info you want to add:
 * 0. Address
 * 1. Phone
 * 2. Email
 * 3. Additional Name
 *
 * on select - close and pass the chosen type to ProfileActivity
 */
class AddInfoBottomSheet : BottomSheetDialogFragment() {
   /**
    * Set only in onCreateView. bindClickListeners reads it, so it must run after inflation or the
    * lateinit access throws.
    */
   lateinit var binding: AddOptionDialogBinding

   private fun bindClickListeners() {
      binding.tvAddress.setOnClickListener(::onAddressClick)
      binding.tvPhone.setOnClickListener(::onPhoneClick)
      binding.tvEmail.setOnClickListener(::onEmailClick)
      binding.tvName.setOnClickListener(::onAdditionalNameClick)
   }

   private fun onAddressClick(view: View) {
      selectInfoType(InfoType.ADDRESS)
   }

   private fun onPhoneClick(view: View) {
      selectInfoType(InfoType.PHONE)
   }

   private fun onEmailClick(view: View) {
      selectInfoType(InfoType.EMAIL)
   }

   private fun onAdditionalNameClick(view: View) {
      selectInfoType(InfoType.ADDITIONAL_NAME)
   }

   /**
    * The cast means the sheet may only be shown from a ProfileActivity; any other host throws
    * ClassCastException.
    */
   private fun selectInfoType(type: InfoType) {
      dismiss()
      (requireActivity() as ProfileActivity).openAddInfo(type)
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                             savedInstanceState: Bundle?): View {
      binding = AddOptionDialogBinding.inflate(inflater, container, false)

      bindClickListeners()

      return binding.root
   }
}

/*
 * Hosts one add-info form, chosen by the InfoType passed in the launching intent, and returns to
 * the caller once the view model reports the item saved. onCreate wires the toolbar close action
 * and then reads the intent. Reading the intent sets the title, swaps the matching fragment into
 * the container and starts observing that type's LiveData. When a save flag arrives, the activity
 * hides progress and finishes with RESULT_OK, echoing the type under the same INFO_TYPE key it was
 * launched with.
 */
package com.dorrario.md.ui.profile.info.addinfo

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.databinding.ContainerBinding
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity

class AccountAddInfoActivity : BaseActivity<ContainerBinding, AccountAddInfoViewModel>() {

   companion object {
      const val MAX_INFO_ITEMS = 8
   }

   private fun setupFromIntent() {
      // With no extras, or a value that is not one of the four InfoType entries, no title, form or
      // observer is set up and the container stays empty.
      intent.extras?.let {
         when(it.getSerializable("INFO_TYPE")) {
            InfoType.ADDRESS -> {
               binding.contentBinding.setTitle(getString(R.string.title_add_address))
               showFragment(FragmentAddAddress())
               observeAddressResult()
            }
            InfoType.ADDITIONAL_NAME -> {
               binding.contentBinding.setTitle(getString(R.string.title_add_additional_name))
               showFragment(FragmentAddAdditionalName())
               observeAdditionalNameResult()
            }
            InfoType.EMAIL -> {
               binding.contentBinding.setTitle(getString(R.string.title_add_new_email))
               showFragment(AddEmailFragment())
               observeEmailResult()
            }
            InfoType.PHONE -> {
               binding.contentBinding.setTitle(getString(R.string.title_add_new_phone))
               showFragment(FragmentAddPhone())
               observePhoneResult()
            }
         }
      }
   }

   private fun finishWithResult(bundle: Bundle) {
      val intent = Intent()
      intent.putExtras(bundle)
      setResult(RESULT_OK, intent)
      finish()
   }

   private fun observeAddressResult() {
      viewModel.addressAdded.observe(this, ::handleAddressSaved)
   }

   /**
    * Progress is hidden on every emission. Any non-null value, false included, finishes the
    * activity, while null only hides progress; the other three handlers follow the same pattern.
    */
   private fun handleAddressSaved(saved: Boolean?) {
      hideProgress2()
      saved?.let {
         val bundle = Bundle()
         bundle.putSerializable("INFO_TYPE", InfoType.ADDRESS)
         finishWithResult(bundle)
      }
   }

   private fun observeAdditionalNameResult() {
      viewModel.additionalNameAdded.observe(this, ::handleAdditionalNameSaved)
   }

   private fun handleAdditionalNameSaved(saved: Boolean?) {
      hideProgress2()
      saved?.let {
         val bundle = Bundle()
         bundle.putSerializable("INFO_TYPE", InfoType.ADDITIONAL_NAME)
         finishWithResult(bundle)
      }
   }

   private fun observeEmailResult() {
      viewModel.emailAdded.observe(this, ::handleEmailSaved)
   }

   private fun handleEmailSaved(saved: Boolean?) {
      hideProgress2()
      saved?.let {
         val bundle = Bundle()
         bundle.putSerializable("INFO_TYPE", InfoType.EMAIL)
         finishWithResult(bundle)
      }
   }

   private fun observePhoneResult() {
      viewModel.phoneAdded.observe(this, ::handlePhoneSaved)
   }

   private fun handlePhoneSaved(saved: Boolean?) {
      hideProgress2()
      saved?.let {
         val bundle = Bundle()
         bundle.putSerializable("INFO_TYPE", InfoType.PHONE)
         finishWithResult(bundle)
      }
   }

   private fun onMenuItemClick(item: MenuItem): Boolean {
      return when(item.itemId) {
         // Close behaves like the back button; returning false for other items leaves them
         // unhandled here.
         R.id.btnClose -> {
            onBackPressed()
            true
         }
         else -> {
            false
         }
      }
   }

   /**
    * Hands the form to navigator.replaceFragment for the add-info container; setupFromIntent calls
    * it once per launch.
    */
   private fun showFragment(fragment: Fragment) {
      navigator.replaceFragment(
              R.id.container_account_add_info,
              fragment
      )
   }

   override fun getViewModelClass() = AccountAddInfoViewModel::class.java

   override fun getLayoutId() = R.layout.activity_account_add_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.contentBinding.toolbar.setOnMenuItemClickListener(::onMenuItemClick)

        setupFromIntent()
    }
}

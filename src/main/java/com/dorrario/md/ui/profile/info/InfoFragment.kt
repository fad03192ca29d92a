package com.dorrario.md.ui.profile.info

import android.os.Bundle
import android.view.View
import app.databinding.UserCorrespondenceBinding
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2

/**
 * The profile's information tab, as the profile pager creates it: the customer's name, account,
 * addresses, phones and e-mails from the server's profile, shown in the personal-details component.
 */
class InfoFragment : BaseFragment2<UserCorrespondenceBinding, InfoViewModel>() {
    override fun getViewModelClass(): Class<InfoViewModel> = InfoViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_profile_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.accountDetails.observe(viewLifecycleOwner) {
            binding.componentUserDetailInfoPersonal.setComponentData(it)
        }
        viewModel.loadAccountDetails()
    }
}

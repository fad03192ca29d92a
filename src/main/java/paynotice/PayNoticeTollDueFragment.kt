/*
 * A tab that searches toll notices by mailing number and ZIP code through
 * SearchTollByMailViewModel and passes the notices it finds to the host, if the host is a
 * TollsDueListener. The Continue button checks the input, saves both values to the preferences,
 * shows loading and starts the search. The searchResults observer dismisses the alert and forwards
 * any non-null result.
 */
package paynotice

import android.content.Context
import android.os.Bundle
import android.view.View
import app.databinding.MailingAddressBinding
import app.tolls.inject.TollsDueListener
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.paytolls.fragments.tollbymail.SearchTollByMailViewModel
import watchers.ZipCodeTextWatcher

/**
 * The "Pay notice of toll due" tab: a notice number and a ZIP code; the notices found go to the
 * hosting TollsDueListener, as FindMyTollsFragment's do.
 */
class PayNoticeTollDueFragment : BaseFragment2<MailingAddressBinding, SearchTollByMailViewModel>() {

    private var callback: TollsDueListener? = null

    override fun getLayoutId() = R.layout.fragment_search_tolls_by_mail

    override fun getViewModelClass(): Class<SearchTollByMailViewModel> = SearchTollByMailViewModel::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback stays null when the host is not a TollsDueListener, and search results are
        // then dropped.
        if (context is TollsDueListener) this.callback = context
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inputText.addTextChangedListener(ZipCodeTextWatcher(binding.inputText, binding.tilZipCode))

        viewModel.searchResults.observe(viewLifecycleOwner) { tolls ->
            dismissAlert()
            tolls?.let { callback?.onTollsLoaded(it) }
        }

        binding.btnContinueSearchTolls.setOnClickListener {
            // No search starts on a fast repeat click, when the validator fails, or while the ZIP
            // field shows an error.
            if (isFastClick()) return@setOnClickListener
            if (!validator.isValid()) return@setOnClickListener
            if (!binding.tilZipCode.error.isNullOrEmpty()) return@setOnClickListener

            val mailingNumber = binding.inputEdit.text.toString().trim()
            val zipcode = binding.inputText.text.toString().trim()
            showLoading()
            prefsUtil.mailingNumber = mailingNumber
            prefsUtil.zipcodeNumber = zipcode
            viewModel.searchByMail(mailingNumber, zipcode)
        }
    }
}

/*
 * Shows the contact history tab. Each time the fragment resumes it shows loading and asks the view
 * model to load all contacts. The allContacts LiveData, observed from onViewCreated, drives
 * onTicketsChanged, which clears the alert and then switches between the header with the list and
 * the no-history message. The adapter is created on the first non-empty result and reused after
 * that.
 */
package com.dorrario.md.ui.contact

import android.os.Bundle
import android.view.View
import app.databinding.LoadingListBinding
import app.model.TicketModel
import app.util.setGroupVisibleOrGone
import app.util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2

class ContactHistoryFragment : BaseFragment2<LoadingListBinding, ContactViewModel>() {
    /**
     * This stays null until a non-empty list arrives, and later updates go through the same
     * adapter.
     */
    private var ticketAdapter: ContactHistoryAdapter? = null

    override fun getViewModelClass(): Class<ContactViewModel> = ContactViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_contact_history

    /**
     * After the base dismissal, the list is shown again and the progress bar is hidden.
     */
    override fun dismissAlert() {
        super.dismissAlert()
        binding.rvContactHistory.setGroupVisibleOrGone(true)
        binding.progressBar.setVisibleOrGone(false)
    }

    private fun loadContacts() {
        setLoading(true)
        viewModel.loadAllContacts()
    }

    /**
     * The reload runs on every resume, so coming back to this tab fetches fresh data.
     */
    override fun onResume() {
        super.onResume()
        loadContacts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeTickets()
    }

    private fun observeTickets() {
        // Using viewLifecycleOwner ties the observer to the view's lifetime, so a recreated view
        // does not collect duplicate observers.
        viewModel.allContacts.observe(viewLifecycleOwner) { tickets ->
            onTicketsChanged(tickets)
        }
    }

    private fun onTicketsChanged(tickets: List<TicketModel>?) {
        dismissAlert()
        // A null result is handled like an empty one: the no-history message shows and the header
        // hides.
        if (tickets == null) {
            binding.tvNoHistory.setVisibleOrGone(true)
            binding.layoutHeader.setGroupVisibleOrGone(false)
        } else {
            binding.tvNoHistory.setVisibleOrGone(tickets.isEmpty())
            binding.layoutHeader.setGroupVisibleOrGone(tickets.isNotEmpty())
            showTickets(tickets)
        }
    }

    private fun showTickets(tickets: List<TicketModel>) {
        if (tickets.size > 0) {
            binding.rvContactHistory.setGroupVisibleOrGone(true)
            binding.tvNoHistory.setVisibleOrGone(false)
            binding.layoutHeader.setGroupVisibleOrGone(true)
            if (ticketAdapter == null) {
                ticketAdapter = ContactHistoryAdapter(requireContext())
                binding.rvContactHistory.adapter = ticketAdapter
            }
            // The cast needs the incoming list to actually be an ArrayList, and setTickets then
            // copies its elements.
            ticketAdapter?.setTickets(tickets as ArrayList)
        } else {
            binding.rvContactHistory.setGroupVisibleOrGone(false)
            binding.tvNoHistory.setVisibleOrGone(true)
            binding.layoutHeader.setGroupVisibleOrGone(false)
        }
    }

    /**
     * true hands off to the base showLoading, while false hides the list, header and empty message
     * and shows the progress bar.
     */
    fun setLoading(visible: Boolean) {
        if (visible) showLoading()
        else {
            binding.rvContactHistory.setGroupVisibleOrGone(false)
            binding.layoutHeader.setGroupVisibleOrGone(false)
            binding.tvNoHistory.setVisibleOrGone(false)
            binding.progressBar.setVisibleOrGone(true)
        }
    }
}

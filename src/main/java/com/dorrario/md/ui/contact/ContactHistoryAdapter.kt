/*
 * Shows support tickets as rows that open and close in a RecyclerView. setTickets replaces the
 * whole list. onBindViewHolder fills a row through bind and attaches a click handler to the row's
 * details area. That handler flips the ticket's expanded flag and rebinds only that row, and bind
 * reads the flag to show the detail group and choose the arrow icon. The expanded state is stored
 * on the TicketModel objects themselves, so it lasts across rebinds of the same objects.
 */
package com.dorrario.md.ui.contact

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContactHistoryItemBinding
import app.model.TicketModel
import app.util.reformatDate
import app.util.setGroupVisibleOrGone
import app.util.setVisibleOrGone
import com.dorrario.md.R

/**
 * The context is used only to build the inflater once, and that inflater is reused for every row.
 */
class ContactHistoryAdapter(context: Context) :
    RecyclerView.Adapter<ContactHistoryAdapter.TicketViewHolder>() {

    class TicketViewHolder(val binding: ContactHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ticket: TicketModel) {
            with(binding) {
                // The open date is parsed with the first pattern and written back in the second,
                // month/day/year pattern; the same value also fills amountText.
                referenceText.text = ticket.openDate.reformatDate(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "MM/dd/yyyy"
                )
                captionText.text = ticket.topic
                extraText.text = ticket.topic
                tvCommentValue.text = ticket.notes
                balanceText.text = ticket.caseStatusName
                secondaryBalanceText.text = ticket.caseStatusName
                timeText.text = ticket.ticketNumber
                // caseResolution may be null, and orEmpty shows blank text in that case.
                feeText.text = ticket.caseResolution.orEmpty()
                amountText.text = ticket.openDate.reformatDate(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "MM/dd/yyyy"
                )
                // The comment label and value stay hidden whatever the notes hold.
                tvCommentsLabel.setVisibleOrGone(false)
                tvCommentValue.setVisibleOrGone(false)
                // The detail group and the arrow both follow expanded: the group is visible and
                // the arrow points up when open, and the group is gone and the arrow points down
                // when closed.
                layoutDetail.setGroupVisibleOrGone(ticket.expanded)
                iconImage.setImageResource(
                    if (ticket.expanded)
                        R.drawable.ic_baseline_arrow_up_24 else R.drawable.ic_baseline_arrow_down_24
                )
            }
        }
    }

    private val inflater = LayoutInflater.from(context)
    /**
     * The adapter keeps its own list, and setTickets copies the caller's elements into it.
     */
    private var tickets = ArrayList<TicketModel>()

    /**
     * Every row is redrawn because no diff against the old contents is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setTickets(tickets: ArrayList<TicketModel>) {
        this.tickets.clear()
        this.tickets.addAll(tickets)
        notifyDataSetChanged()
    }

    /**
     * The shared model object is changed first, so the rebind of that one row picks up the new
     * state.
     */
    private fun onTicketClick(item: TicketModel, adapter: ContactHistoryAdapter, position: Int) {
        item.expanded = !item.expanded
        adapter.notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val ticket = tickets[position]
        holder.bind(ticket)
        // The listener is attached again on each bind, so it captures the ticket and position
        // current at that bind.
        holder.binding.detailsLayout.setOnClickListener {
            onTicketClick(ticket, this, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder =
        TicketViewHolder(
            ContactHistoryItemBinding.inflate(inflater, parent, false)
        )

    override fun getItemCount(): Int = tickets.size
}

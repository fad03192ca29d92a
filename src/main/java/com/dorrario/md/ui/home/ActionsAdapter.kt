/*
 * Shows a fixed list of HomeActionItemModel entries as tappable cards in a RecyclerView and passes
 * the tapped card's title to the ActionSelectionListener. Each view holder binds one item's title
 * and icon and sets that item's click handler, so reused holders always act for the item they were
 * last bound to.
 */
package com.dorrario.md.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dorrario.md.R

import app.databinding.CardTextBinding
import listeners.ActionSelectionListener
import app.model.HomeActionItemModel

class ActionsAdapter(
    private val items: List<HomeActionItemModel>,
    private val listener: ActionSelectionListener
) : RecyclerView.Adapter<ActionsAdapter.ActionViewHolder>() {

    inner class ActionViewHolder(private val binding: CardTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(value: HomeActionItemModel) {
            binding.titleText.setText(value.title)
            // The icon goes on top of the text, and the zeros mean no drawable on the left, right
            // or bottom.
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, value.icon, 0, 0)
            // The listener gets the title rather than the position, so the receiver tells actions
            // apart by title.
            binding.cardView.setOnClickListener { listener.onActionSelected(value.title) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        // The view is not attached here because RecyclerView attaches it. The cast needs that
        // layout's binding to be a CardTextBinding, or inflation throws ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_actions,
            parent,
            false
        ) as CardTextBinding
        return ActionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.bind(items[position])
    }
}

/*
 * Shows a transponder group title and a quantity selector, both fed from one TransponderTitleData.
 */
package com.dorrario.md.ui.components

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.databinding.QuantitySelectionBinding
import com.dorrario.md.R

class TransponderGroupView(context: Context) : BaseDataBindingView<QuantitySelectionBinding, TransponderTitleData>(context) {

    private var listener: ActionListener? = null
    /**
     * Creates the default data and inflates the layout without attaching it, then adds its root to
     * this view.
     */
    override fun initialize(context: Context) {
        data = TransponderTitleData()
        binding = DataBindingUtil.inflate(inflater, R.layout.component_transponders_grouped, this, false)
        addView(binding.root)
    }

    override fun getComponentData(): TransponderTitleData {
        return data
    }

    /**
     * Replacing the data redraws the title and passes the same object to the quantity child.
     */
    override fun setComponentData(data: TransponderTitleData) {
        this.data = data
        refresh()
    }

    /**
     * The listener is stored here and also handed to the quantity child, so that child's actions
     * reach it.
     */
    fun setListener(listener: ActionListener) {
        this.listener = listener
        binding.tvQuantityLabel.setListener(listener)
    }

    /**
     * Reads binding, so it needs initialize to have run first.
     */
    private fun refresh() {
        binding.tvSelectTranspondersLabel.text = data.transponderTitle
        binding.tvQuantityLabel.setComponentData(data)
    }

}

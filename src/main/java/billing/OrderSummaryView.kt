/*
 * Builds one order-summary row as a LinearLayout. init inflates the item layout and adds its root
 * to the row. The secondary constructor then fills the title, the quantity (in footerText) and the
 * value.
 */
package billing

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dorrario.md.R
import app.databinding.ContactInfoBinding2

class OrderSummaryView(context: Context) :
    LinearLayout(context) {
    private var binding: ContactInfoBinding2

    /**
     * This constructor delegates to the primary one, so init has already set binding before these
     * fields are written.
     */
    constructor(
        itemLabel: String, itemQuantity: String, itemValue: String, context: Context
    ) : this(context) {
        binding.titleText.text = (itemLabel)
        binding.footerText.text = (itemQuantity)
        binding.valueText.text = itemValue
    }

    fun getBinding(): ContactInfoBinding2 {
        return binding
    }

    fun setBinding(contactInfoBinding: ContactInfoBinding2) {
        // This only replaces the stored binding; its root is not added to the view.
        this.binding = contactInfoBinding
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_order_summary_item_view,
            this,
            false
        )
        addView(binding.root)
    }
}

/*
 * Shows alert records in a RecyclerView: setAlerts replaces the adapter's own list and redraws
 * every row, and each view holder fills a row binding with the alert text, the alert date
 * formatted as MM/dd/yyyy inside a string resource, and the dismissed flag.
 */
package alerts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrario.md.R
import app.databinding.AlertItemBinding
import app.model.AlertModel
import app.util.convertIsoDateOrEmpty

class AlertListAdapter : RecyclerView.Adapter<AlertListAdapter.AlertViewHolder>() {
    private val data = ArrayList<AlertModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        return AlertViewHolder(AlertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * The alerts are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the rows until setAlerts is called again.
     */
    fun setAlerts(alerts: List<AlertModel>) {
        data.clear()
        data.addAll(alerts)
        // A full data-set change is signalled, so every visible row is bound again.
        notifyDataSetChanged()
    }

    class AlertViewHolder(private var binding: AlertItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(alert: AlertModel) {
            val ctx = itemView.context

            binding.alertText.text = alert.alertText
            // The formatted date is passed as the format argument of the alert_date string
            // resource.
            binding.alertDate.text = ctx.getString(
                R.string.alert_date,
                convertIsoDateOrEmpty(
                    alert.alertDate,
                    "MM/dd/yyyy"
                )
            )
            binding.isDismissed = alert.isDismissed
        }
    }
}

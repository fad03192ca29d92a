package adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listeners.PaymentActivityClickListener

/**
 * The statements screen's list. The screen picks statements through its date drop-down, so the
 * list holds no rows of its own; the listener is kept for rows that ask for a download.
 */
class PaymentActivityAdapter(val listener: PaymentActivityClickListener) :
    RecyclerView.Adapter<PaymentActivityAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(View(parent.context))
    override fun onBindViewHolder(holder: Holder, position: Int) {}
    override fun getItemCount(): Int = 0
}

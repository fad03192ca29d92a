/*
 * Lists email models as rows that show the address and a delete icon, and reports deletions to the
 * shared listener. The caller removes a row with removeItem, which updates the backing list and
 * returns the count left.
 */
package app.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GuidelineImageBinding2
import app.model.EmailModel
import com.dorrario.md.R
import com.dorrario.md.ui.profile.info.InfoEventListener
import com.dorrario.md.ui.profile.info.addinfo.InfoType

class EmailAdapter(
    private val emails: ArrayList<EmailModel>,
    private val listener: InfoEventListener?
) :
    RecyclerView.Adapter<EmailAdapter.EmailViewHolder>() {

    class EmailViewHolder(private val binding: GuidelineImageBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(value: EmailModel, listener: InfoEventListener?) {
            binding.tvEmailValue.text = value.emailAddress

            binding.ivDelete.setOnClickListener {
                // Unlike the address and contact rows, this sends the email's own emailID, so the
                // listener can identify the email without relying on position.
                listener?.onInfoUpdated(adapterPosition, InfoType.EMAIL, value.emailID)
            }
        }
    }

    /**
     * Works on the list given to the constructor. With two emails, removeItem(0) returns 1, and a
     * position outside 0 until size throws.
     */
    fun removeItem(position: Int): Int {
        this@EmailAdapter.notifyItemRemoved(position)
        emails.removeAt(position)
        return emails.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_profile_email_item, parent, false
        ) as GuidelineImageBinding2
        return EmailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmailViewHolder, position: Int) {
        val item = emails[position]
        holder.bind(item, listener)
    }

    override fun getItemCount(): Int {
        return emails.size
    }
}

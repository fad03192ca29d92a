/*
 * Lists the customer's transponders and lets the user open one, delete one or add a new one. The
 * list is reloaded on every resume and after a successful add. The observer records the list size
 * in transponderCount, and the add button checks that against the account limit before launching
 * AddTransponderActivity for a result. Adapter rows call back into onSelect and onDelete through
 * TransponderListener.
 */
package com.dorrario.md.ui.transponders

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ButtonListBinding
import app.model.TransponderModel
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.transponders.addtransponder.AddTransponderActivity

class TranspondersActivity : BaseActivity<ButtonListBinding, TranspondersViewModel>(), TransponderAdapter.TransponderViewHolder.TransponderListener {
    /**
     * This stays 0 until the first list arrives, so a tap before loading always passes the limit
     * check.
     */
    private var transponderCount: Int = 0
    private val adapter: TransponderAdapter =
        TransponderAdapter(this, this)

    private fun setupRecyclerView() {
        binding.itemList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.itemList.adapter = adapter
    }

    private fun setupClickListeners() {

        binding.confirmButton.setOnClickListener {
            if (!isRapidClick()) {
                // When the limit is reached, an error dialog is shown instead and no screen is
                // opened.
                if (checkTranspondersLimit()) return@setOnClickListener
                navigator.navigateForResult(
                    AddTransponderActivity::class.java,
                    REQUEST_CODE_TRANSPONDER
                )
            }
        }
        binding.itemFooter.toolbar.setNavigationOnClickListener { onBackPressed() }

    }

    private fun observeViewModel() {
        viewModel.transponders.observe(this) { data ->
            hideProgress2()
            // A null value keeps the previous count and rows.
            if (data != null) {
                transponderCount = data.size
                binding.itemList.adapter?.let { (it as TransponderAdapter).setVehicles(data) }
            }
        }

        viewModel.deleteSuccess.observe(this) { success ->
            if (success == true) {
                showMessage(getString(R.string.message_transponder_updated),getString(R.string.success))
            }
        }
    }

    /**
     * Copies the view model's current discounts into a new list for the bundle, or an empty list
     * if none have loaded yet.
     */
    private fun buildLicensePlateList(): ArrayList<out Parcelable> {
        return   viewModel.discounts.value?.let { ArrayList(it) } ?: arrayListOf()
    }

    override fun getLayoutId(): Int = R.layout.activity_transponders

    override fun getViewModelClass(): Class<TranspondersViewModel> {
        return TranspondersViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        setupClickListeners()
        observeViewModel()


    }
    override fun onResume() {
        super.onResume()
        dismissDialogs()
        // Reloading here also refreshes the list after returning from the details or add screens.
        viewModel.loadTransponders()
    }
    override fun onSelect(transponder: TransponderModel) {
        navigator.navigate(TransponderDetailsActivity::class.java,
            Bundle().apply<Bundle> {
                putParcelable("transponder_model_extra", transponder)
                putParcelableArrayList("license_plates_extra",buildLicensePlateList())
            }
        )
    }
    /**
     * Returns true when the limit is reached, so a count equal to the maximum already blocks: for
     * example, a maximum of 3 with 3 transponders shows the dialog.
     */
    private fun checkTranspondersLimit(): Boolean {
        if (transponderCount >= prefsUtil.maxNumberOfTranspondersAllowed) {
            if (prefsUtil.isAccessType3) {
                showErrorDialog(getString(R.string.maximum_transponders_limit_message_hatem))
            } else {
                val span = SpannableString(getString(R.string.maximum_transponders_limit_message_ezpass))
                // Italicises the first occurrence of the seven-character word searched for, so the
                // message resource must contain that word.
                span.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    span.indexOf("E-ZPass") , span.indexOf("E-ZPass")+7 ,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                showSpannableErrorDialog(span)
            }
            return true
        }
        return false
    }

    override fun onDelete(transponder: TransponderModel) {
        viewModel.deleteTransponder(transponder.tagCacheId)
        // The reload is started right after the delete request, not after its result arrives.
        viewModel.loadTransponders()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_TRANSPONDER -> {
                    viewModel.loadTransponders()
                    // The success message appears one second later, while the reload started just
                    // before it runs.
                    Handler().postDelayed({
                        showMessage(getString(R.string.msg_transponder_added),getString(R.string.success))
                    },1000)
                }

            }
        }
    }
    companion object{
        private const val REQUEST_CODE_TRANSPONDER = 1001
    }
}

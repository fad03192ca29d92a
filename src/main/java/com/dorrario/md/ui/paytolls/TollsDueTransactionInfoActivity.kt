/*
 * Shows the details of one or two pending toll payments passed in through the intent extras, plus
 * a vehicle image and a plate image for the first payment. onCreate fills the text views from the
 * payment list, which also asks TollsDueTransactionInfoViewModel to start both image downloads. It
 * then wires the two close buttons and observes four LiveData values from the view model. The
 * progress observers show or hide the spinners, and the image observers load non-empty byte arrays
 * into the ImageViews. The list travels under the key "PENDING_PAYMENT_LIST", which buildArguments
 * writes and bindPendingPayments reads.
 */
package com.dorrario.md.ui.paytolls

import android.os.Bundle
import android.view.View
import com.dorrario.md.R
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.ui.base.BaseActivity
import app.databinding.AccountSummaryBinding
import util.setVisibleOrGone

class TollsDueTransactionInfoActivity : BaseActivity<AccountSummaryBinding, TollsDueTransactionInfoViewModel>() {

    companion object {

        /**
         * Delegates to buildArguments; callers attach the returned Bundle as the intent extras
         * this activity reads back.
         */
        fun createExtras(pendingPaymentList: ArrayList<PendingPaymentModel>): Bundle = buildArguments(pendingPaymentList)

        fun buildArguments(PendingPaymentList: ArrayList<PendingPaymentModel>): Bundle {
            val bundle = Bundle()
            // The key must match the one bindPendingPayments reads. An ArrayList is taken because
            // putSerializable needs a Serializable value.
            bundle.putSerializable("PENDING_PAYMENT_LIST", PendingPaymentList)
            return bundle
        }
    }

    /**
     * Holds the list currently on screen; each bindPendingPayments call replaces it.
     */
    private var pendingPayments: List<PendingPaymentModel>? = ArrayList()

    override fun getViewModelClass() = TollsDueTransactionInfoViewModel::class.java

    override fun getLayoutId() = R.layout.transaction_info_toll_due

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding runs first so the image loads start before the observers are attached. LiveData
        // keeps its latest value, so values posted earlier still reach the observers once the
        // activity is active.
        bindPendingPayments()

        setClickListeners()

        observeVehicleImage()
        observePlateImage()
        observeVehicleImageProgress()
        observePlateImageProgress()
    }

    private fun observeVehicleImageProgress() {
        viewModel!!.vehicleLoading.observe(this) { showVehicleImageProgress(this, it) }
    }

    /**
     * Null values are ignored. true shows the spinner and false hides it through setVisibleOrGone.
     */
    private fun showVehicleImageProgress(activity: TollsDueTransactionInfoActivity, it: Boolean?) {
        if (it != null) {
            activity.requireBinding().vehicleImageProgress.setVisibleOrGone(it)
        }
    }

    private fun observePlateImage() {
        viewModel!!.plateImageBytes.observe(this) { showPlateImage(this, it) }
    }

    /**
     * Skips null, which the view model posts when a load starts, and skips empty arrays, which
     * stand for an empty response body. In both cases the ImageView keeps whatever it showed
     * before.
     */
    private fun showPlateImage(activity: TollsDueTransactionInfoActivity, it: ByteArray?) {
        if (it != null && !it.isEmpty()) {

            activity.uiUtils.loadImage(
                activity,
                it,
                activity.requireBinding().plateImage
            )
        }
    }

    private fun observePlateImageProgress() {
        viewModel!!.plateLoading.observe(this) { showPlateImageProgress(this, it) }
    }

    private fun showPlateImageProgress(activity: TollsDueTransactionInfoActivity, it: Boolean?) {
        if (it != null) {
            activity.requireBinding().plateImageProgress.setVisibleOrGone(it)
        }
    }

    private fun observeVehicleImage() {
        viewModel!!.vehicleImageBytes.observe(this) { showVehicleImage(this, it) }
    }

    /**
     * Same rules as showPlateImage, applied to the vehicle ImageView.
     */
    private fun showVehicleImage(activity: TollsDueTransactionInfoActivity, it: ByteArray?) {
        if (it != null && !it.isEmpty()) {

            activity.uiUtils.loadImage(
                activity,
                it,
                activity.requireBinding().vehicleImage
            )
        }
    }

    /**
     * Uses the argument when one is given, otherwise the serialized list from the intent extras.
     * onCreate passes nothing, so on creation the list always comes from the extras.
     */
    private fun bindPendingPayments(pendingPaymentList: List<PendingPaymentModel>? = null) {
        var pendingPaymentList = pendingPaymentList
        if (pendingPaymentList == null) {
            pendingPaymentList = intent?.extras
                ?.getSerializable("PENDING_PAYMENT_LIST") as List<PendingPaymentModel>
        }

        pendingPayments = pendingPaymentList

        // Dialogs are dismissed only when there is at least one payment, while hideProgress2 runs
        // either way.
        if (!pendingPayments.isNullOrEmpty()) {
            dismissDialogs()
        }

        hideProgress2()

        val binding = requireBinding()

        // the trip description is split at "TRANS TIME" and "LANE" into three lines
        val tripDescription = pendingPayments?.get(0)?.paymentEntities?.get(0)?.item?.entity?.tripDescription
        val trans_date = tripDescription?.substringBefore("TRANS TIME")?.replace(":", ": ")
        // indexOf returns -1 when the marker is absent, and coerceAtLeast(0) then keeps the whole
        // string. Example: "DAY:X TRANS TIME:Y LANE:Z" gives "DAY: X " for the date line, "TRANS
        // TIME:Y " cut here before LANE, and "LANE: Z" for the lane line.
        val trans_time_lane = tripDescription?.let { it.substring(it.indexOf("TRANS TIME").coerceAtLeast(0)) }?.substringBefore("LANE")
        val trans_time_final = trans_time_lane?.let { it.replace(":", ": ") }
        val trans_lane_final = tripDescription?.let { it.substring(it.indexOf("LANE").coerceAtLeast(0)) }?.replace(":", ": ")

        // The price after discount is unitPrice minus discount, with a missing discount counted as
        // 0.0. Example: 5.0 - 1.5 = 3.5, shown as "$3.5".
        val discount_amount = pendingPayments?.get(0)?.unitPrice?.minus(pendingPayments?.get(0)?.discount ?: 0.0)


        val amount = pendingPayments?.getOrNull(1)?.unitPrice
        val amount_discount = pendingPayments?.getOrNull(1)?.discount

        val transaction_date_time = tripDescription?.substringBefore("TRANS TIME")
        binding.summaryContainer.visibility = View.GONE
        // The three parts of the trip description, each on its own line.
        binding.detailText14.text = "$trans_date\n$trans_time_final\n$trans_lane_final"
        binding.detailText11.text = "$" + pendingPayments?.get(0)?.unitPrice
        binding.detailText7.text = "$" + pendingPayments?.get(0)?.discount
        binding.detailText3.text = "$$discount_amount"

        // A second payment makes the summary container visible again and fills its own price,
        // discount and net lines. Its description reuses the date part of the first payment's trip
        // description.
        if (pendingPayments!!.size > 1) {
            binding.summaryContainer.visibility = View.VISIBLE

            val discount_amount_1 = pendingPayments?.get(1)?.unitPrice?.minus(pendingPayments?.get(1)?.discount ?: 0.0)
            binding.detailText15.text = (tripDescription?.substringBefore("TRANS TIME")).toString() + "\n" + pendingPayments?.get(1)?.itemDescription
            binding.detailText12.text = "$" + pendingPayments?.get(1)?.unitPrice
            binding.detailText8.text = "$" + pendingPayments?.get(1)?.discount
            binding.detailText4.text = "$" + discount_amount_1

        }

        // Both image requests use the same imageID, and no image is requested when
        // transactionActivity is null.
        pendingPayments?.get(0)?.transactionActivity?.let {
            viewModel!!.loadVehicleImage(it.imageID)
            viewModel!!.loadPlateImage(it.imageID)
        }

    }

    /**
     * Both buttons simply finish the activity.
     */
    private fun setClickListeners() {
        requireBinding().closeButton.setOnClickListener { v: View -> closeFromBack(this, v) }
        requireBinding().actionButton.setOnClickListener { v: View -> closeFromCancel(this, v) }
    }

    private fun closeFromBack(activity: TollsDueTransactionInfoActivity, it: View) {
        activity.finish()
    }

    private fun closeFromCancel(activity: TollsDueTransactionInfoActivity, it: View) {
        activity.finish()
    }
}

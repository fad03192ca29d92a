/*
 * Runs a contact-inquiry screen where the user picks a topic from a drop-down filled by the view
 * model, types notes, can attach one image and then sends. onViewCreated sets the static text,
 * requests the topics, registers the observers and wires the clicks, in that order. Sending
 * validates the form, asks for confirmation, then builds a ticket request and a multipart file
 * part for viewModel.addEntry. The attached image's path is held in filePath, which the picker
 * handler, the delete button, resetMediaFields and sendInquiry all share; an empty path means no
 * attachment.
 */
package com.dorrario.md.ui.contact

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import app.databinding.PaymentDetailsBinding
import app.model.AddTicketRequestModel
import app.model.TopicModel
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.empty
import app.util.getCurrentIsoDateTime
import app.util.anyValidatedBoxChecked
import app.util.allDropDownsValid
import app.util.setDebouncedClickListener
import app.util.setVisibleOrGone
import app.util.uploadMediaHint
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.paytolls.CivilPenaltiesPopUpActivity
import com.dorrario.md.utils.customview.CustomTypefaceSpan
import app.util.ItemSelectedListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class NewInquiryFragment : BaseFragment2<PaymentDetailsBinding, ContactViewModel>() {
    companion object {
        private const val PERMISSION_REQUEST_READ_EXTERNAL_STORAGE = 101
        /**
         * Despite its name, this is the request code for startActivityForResult, and
         * onActivityResult only accepts results that carry it.
         */
        private const val RESULT_CODE_FOR_FILE_PICKER = 200
    }

    /**
     * Null until the user picks a topic; the drop-down listener sets it, and the confirmation's
     * positive action reads it.
     */
    private var selectedTopic: TopicModel? = null
    override fun getViewModelClass() = ContactViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_contact_new_inquiry

    private fun setupClickListeners() = with(binding) {
        btnSend.setDebouncedClickListener {
            // non-short-circuit: the validator runs even when the form is incomplete
            if (this@NewInquiryFragment.isFormComplete() and validator.isValid()) {
                val text = getString(R.string.contact_confirmation)
                val spannable = SpannableString(text)
                val target = "DriveEzMD"
                // The check is for the whole target word, but the span goes on the first "Ez"
                // anywhere in the text: if "Ez" first occurs at index 10, characters 10 to 11
                // become italic.
                if (text.contains(target)) {
                    val start = text.indexOf("Ez")
                    val end = start + 2
                    spannable.setSpan(
                        StyleSpan(Typeface.ITALIC),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                uiUtils.showConfirmationDialog(
                    context = requireContext(),
                    title = getString(R.string.confirmation_caps),
                    message = spannable,
                    positiveLabel = getString(R.string.yes),
                    negativeLabel = getString(R.string.no),
                    onPositive = {
                        val id = selectedTopic?.getCaseTopicId()
                        val label = selectedTopic?.getCaseTopic()
                        if (id != null && label != null) {
                            // The inquiry is sent only when the selected topic has both an id and
                            // a label; otherwise confirming does nothing.
                            this@NewInquiryFragment.sendInquiry(id, label)
                        }
                    },
                    onNegative = {})
            } else {
                showToast(getString(R.string.msg_fill_all_information))
            }
        }
        tvLocationLink.setDebouncedClickListener {
            uiUtils.openUrl(requireActivity(), "https://tolls.example/contact-us/")
        }
        btnVisitWebsite.setDebouncedClickListener {
            uiUtils.openUrl(requireActivity(), "https://tolls.example/")
        }
        addButton.setDebouncedClickListener {
            // Without permission the picker is not opened here; onRequestPermissionsResult opens
            // it once the permission is granted.
            if (PermissionHelper.hasReadStoragePermission(requireActivity())) {
                launchPicker()
            } else {
                PermissionHelper.requestReadStoragePermission(requireActivity())
            }
        }
        // Clearing filePath makes sendInquiry pass false as its has-file flag, so the inquiry goes
        // out without an attachment.
        ivDelete.setDebouncedClickListener {
            labelText.text = empty()
            filePath = empty()
            ivDelete.setVisibleOrGone(false)
        }
        fabDial.setDebouncedClickListener {
            val intent = Intent(Intent.ACTION_DIAL, "tel:${"800-555-0142"}".toUri())
            startActivity(intent)
        }
    }

    /**
     * Asks for openable, local-only images; the chosen URI comes back through onActivityResult.
     */
    private fun launchPicker() {
        val intent = Intent().apply {
            this.type = "image/*"
            this.action = Intent.ACTION_GET_CONTENT
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        startActivityForResult(
            intent,
            RESULT_CODE_FOR_FILE_PICKER,
        )
    }

    private fun fetchTopics() {
        // The loading indicator stays up until the topContacts observer calls dismissAlert.
        showLoading()
        viewModel.loadTopContacts()
    }

    private fun setupStaticText() {
        binding.dateText.text = "800-555-0142"
        binding.footerText.text = uploadMediaHint(requireContext())
        context?.let { ctx ->
            val d = ResourcesCompat.getFont(ctx, R.font.montserrat_semi_bold_italic)
            val ez = Typeface.create(d, Typeface.BOLD)
            val secondery = getString(R.string.visit_drive_ez_md)
            val builderD = SpannableStringBuilder(secondery)
            val startD = builderD.indexOf("Ez")
            val endD = startD + 2
            // EXCLUSIVE_INCLUSIVE means text inserted right after the styled "Ez" would also take
            // the bold face.
            builderD.setSpan(CustomTypefaceSpan("", ez), startD, endD, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.btnVisitWebsite.text = builderD
            val f = ResourcesCompat.getFont(ctx, R.font.montserrat_italic)
            val other = Typeface.create(f, Typeface.NORMAL)
            val suffix = getString(R.string.csc_location_web)
            val builderS = SpannableStringBuilder(suffix)
            val startS = builderS.indexOf("Ez")
            val endS = startS + 2
            builderS.setSpan(CustomTypefaceSpan("", other), startS, endS, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // The underline covers the whole link text, on top of the typeface span on "Ez".
            builderS.setSpan(UnderlineSpan(), 0, builderS.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvLocationLink.text = builderS
        }
    }

    private fun observeViewModel() = with(viewModel) {

        topContacts.observe(viewLifecycleOwner) { topics ->
            dismissAlert()
            topics?.let {
                // Sorted by topic label, with nulls first as compareValues orders them; the
                // listener's index refers to this sorted list, so the same list must be both bound
                // and indexed.
                val topics = it.sortedWith { a, b -> compareValues(a.getCaseTopic(), b.getCaseTopic()) }
                binding.mdCountry.bindItemsMapped(topics, object : ItemSelectedListener {
                    override fun onItemSelected(text: String, index: Int) {
                        // sameTopic, which relies on TopicModel equality, keeps the pop-up from
                        // opening again when the user re-selects the current topic.
                        val sameTopic = selectedTopic == topics[index]
                        selectedTopic = topics[index]
                        if (!sameTopic) {
                            val selectedName = selectedTopic?.getCaseTopic()?.lowercase()
                            // Both sides are lowercased, so the match ignores case.
                            val popUpTopic = getString(R.string.mounting_strips_non_read_bags).lowercase()
                            // this topic opens the civil penalties pop-up
                            if (selectedName == popUpTopic) {
                                val intent = Intent(context, CivilPenaltiesPopUpActivity::class.java)
                                intent.putExtra("dataValue", 2)
                                startActivity(intent)
                            }
                        }
                    }
                }) { it.getCaseTopic() }
            }
        }

        uploadSuccess.observe(viewLifecycleOwner) { created ->
            dismissAlert()
            // The else branch absorbs a null value, which shows no toast.
            when (created) {
                true -> {
                    showToast("Inquiry submitted successfully")
                    // Only the topic text and the notes are cleared; selectedTopic and any
                    // attached file stay as they were.
                    resetFormFields()
                }
                false -> showToast("Error submitting ticket")
                else -> {}
            }
        }

        postSuccess.observe(viewLifecycleOwner) { created ->
            dismissAlert()
            when (created) {
                true -> {
                    showToast("Media submitted successfully")
                    resetMediaFields()
                }
                false -> showToast("Error submitting Media")
                else -> {}
            }
        }
    }

    private fun resetFormFields() {
        // The drop-down's text is cleared but selectedTopic keeps its value, so isFormComplete
        // decides on its own whether a topic counts as picked.
        binding.mdCountry.setSelectedText(empty())
        binding.inputField.setText(empty())
    }

    private fun resetMediaFields() {
        binding.labelText.text = empty()
        filePath = empty()
        binding.ivDelete.setVisibleOrGone(false)
    }

    // Complete once the topic is picked: the form's only drop-down sits in rootContainer.
    fun isFormComplete(): Boolean = binding.rootContainer.allDropDownsValid()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStaticText()
        fetchTopics()
        observeViewModel()
        setupClickListeners()
    }

    private fun sendInquiry(topicId: Int, topic: String) {
        showLoading()
        // One timestamp serves as the open, update and de-escalation times, so all three are
        // equal.
        val isoDateTime = getCurrentIsoDateTime()
        val request = AddTicketRequestModel(
            accountID = prefsUtil.accountId,
            notes = binding.inputField.text.toString(),
            openDate = isoDateTime,
            caseTopicID = topicId,
            topic = topic,
            updateTime = isoDateTime,
            deEscalateDate = isoDateTime
        )
        // A file part is built even when filePath is empty; the boolean flag tells addEntry
        // whether an attachment is really present.
        viewModel.addEntry(request, filePath.length > 0, buildFilePart(filePath))
    }

    private var filePath = empty()

    private fun showDelayedMessage2(message: String) {
        // The toast appears 1000 ms later on the Handler of the calling thread's looper, after the
        // view has already changed.
        Handler().postDelayed({ showToast(message) }, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or a result for another request, is ignored without any message.
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_CODE_FOR_FILE_PICKER) {
            var fileSelected = false
            data?.data?.let { uri ->
                fileSelected = true
                handleFileUri(uri)
            }
            // A successful result with no URI still counts as a failure and shows the error toast.
            if (!fileSelected) {
                showToast(getString(R.string.error_getting_file))
            }
        }
    }

    private fun handleFileUri(uri: Uri) {
        try {
            // A null path becomes empty, which leads to the error toast in the else branch.
            filePath = FileUtils.getPathFromUri(requireContext(), uri) ?: empty()
            if (filePath.length > 0) {
                val file = File(filePath)
                // The type is checked before the size, so a file that fails both only reports the
                // unsupported type; an accepted file updates the label and returns early, which
                // skips the reset below.
                val message = when {
                    !FileUtils.isSupportedFileType(file) -> getString(R.string.unsupported_file_type)
                    !FileUtils.isFileSizeAllowed(file) -> getString(R.string.file_too_large)
                    else -> {
                        binding.labelText.text = String.format(
                            getString(R.string.file_name),
                            File(filePath).name
                        )
                        binding.ivDelete.setVisibleOrGone(true)
                        return
                    }
                }
                // When a file is rejected, filePath and the label are cleared, so nothing is
                // attached.
                resetMediaFields()
                showDelayedMessage2(message)
            } else {
                showToast(getString(R.string.error_getting_file))
            }
        } catch (e: Exception) {
            // Any exception message is shown as a delayed toast; filePath keeps whatever value it
            // had before the exception.
            showDelayedMessage2(e.message.toString())
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The picker opens only when the result carries PERMISSION_REQUEST_READ_EXTERNAL_STORAGE
        // and PermissionHelper reports it granted; a denial does nothing.
        if (PermissionHelper.isPermissionResultGranted(requestCode = requestCode,
                expectedRequestCode = PERMISSION_REQUEST_READ_EXTERNAL_STORAGE,
                grantResults = grantResults)) {
            launchPicker()
        }
    }

    private fun buildFilePart(path: String): MultipartBody.Part {
        val file = File(path)
        val body = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("files0", file.name, body)
    }

}

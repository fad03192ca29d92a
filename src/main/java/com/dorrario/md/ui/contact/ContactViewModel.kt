/*
 * Loads and posts contact tickets for the logged-in user through ContactRepository and reports
 * results through four LiveData fields. Each public call returns without a request when prefsUtil
 * reports no login. Otherwise it subscribes through ioToMainSingle and registers the subscription
 * with addDisposable. Success goes to a handler that sets LiveData, and failure goes to one that
 * logs the throwable and calls postError. addEntry chains two requests: it posts the ticket, then
 * uploads the file under the ticketID the post returns.
 */
package com.dorrario.md.ui.contact

import androidx.lifecycle.MutableLiveData
import com.dorrario.md.ui.base.BaseViewModel
import app.customer.ContactRepository
import logging2.LogRouter
import app.model.AddTicketRequestModel
import app.model.AddTracerTicketResponse
import app.model.TicketModel
import app.model.TopicModel
import app.model.UploadRequestModel
import okhttp3.MultipartBody
import app.preferences.AppPrefs
import retrofit2.Response
import app.util.ioToMainSingle

class ContactViewModel(

    private val prefsUtil: AppPrefs,
    private val contactRepository: ContactRepository

) : BaseViewModel() {

    val topContacts = MutableLiveData<List<TopicModel>>()
    val allContacts = MutableLiveData<List<TicketModel>>()
    /**
     * uploadSuccess carries the status of the ticket post, and postSuccess the status of the later
     * file upload.
     */
    val uploadSuccess = MutableLiveData<Boolean>()
    val postSuccess = MutableLiveData<Boolean>()

    // Uploads the attachment for the newly created ticket when one was requested.
    private fun handleUploadResponse(
        contactFile: MultipartBody.Part,
        uploadAttachment: Boolean,
        response: Response<AddTracerTicketResponse>
    ) {
        // The upload needs the ticketID from the response body, so it starts only after a
        // successful post with a non-null body. uploadSuccess is set from the post status whether
        // or not an upload follows.
        if (response.isSuccessful && uploadAttachment) {
            response.body()?.let {
                this.uploadFile(UploadRequestModel(it.ticketID), contactFile)
            }
        }
        uploadSuccess.setValue(response.isSuccessful)
    }

    private fun handleUploadError(throwable: Throwable) {
        LogRouter.dispatcher.logError(throwable)
        postError(throwable)
    }

    private fun handleAllContacts(
        contacts: List<TicketModel>
    ) {
        allContacts.setValue(contacts)
    }

    private fun handleAllContactsError(throwable: Throwable) {
        LogRouter.dispatcher.logError(throwable)
        postError(throwable)
    }

    private fun handleTopContacts(
        contacts: List<TopicModel>
    ) {
        topContacts.setValue(contacts)
    }

    private fun handleTopContactsError(throwable: Throwable) {
        LogRouter.dispatcher.logError(throwable)
        postError(throwable)
    }

    private fun uploadFile(
        uploadRequest: UploadRequestModel, contactFile: MultipartBody.Part
    ) {
        // The upload's result reaches postSuccess through handlePostResponse, and a failure goes
        // to handlePostError.
        addDisposable(
            this.contactRepository.uploadContactFile(
                this.prefsUtil.safeAccessToken, contactFile, uploadRequest
            ).ioToMainSingle().subscribe(
                { handlePostResponse(it) }, { handlePostError(it) })
        )
    }

    private fun handlePostResponse(
        response: Response<*>
    ) {
        postSuccess.setValue(response.isSuccessful)
    }

    private fun handlePostError(
        throwable: Throwable
    ) {
        LogRouter.dispatcher.logError(throwable)
        postError(throwable)
    }

    fun loadAllContacts() {
        // Without a login nothing is requested, no LiveData changes and no error is posted.
        if (!prefsUtil.isLoggedIn()) return
        addDisposable(this.contactRepository.getContacts(
            this.prefsUtil.safeAccessToken, this.prefsUtil.accountId, 1000
        ).ioToMainSingle().subscribe(
            { handleAllContacts(it) }, { handleAllContactsError(it) })
        )
    }

    fun loadTopContacts() {
        if (!prefsUtil.isLoggedIn()) return
        addDisposable(contactRepository.getContactTypes(prefsUtil.safeAccessToken)
            .ioToMainSingle().subscribe(
                { handleTopContacts(it) }, { handleTopContactsError(it) })
        )
    }

    /**
     * file must be passed even when uploadAttachment is false; it is sent only when that flag is
     * true and the post succeeds.
     */
    fun addEntry(
        data: AddTicketRequestModel, uploadAttachment: Boolean, file: MultipartBody.Part
    ) {
        if (!prefsUtil.isLoggedIn()) return
        addDisposable(contactRepository.postContact(
            prefsUtil.safeAccessToken, data
        ).ioToMainSingle().subscribe(
                { handleUploadResponse(file, uploadAttachment, it) },
                { handleUploadError(it) })
        )
    }

}

/*
 * Forwards support-case calls to the contact-cases API with the caller's token: creating a case,
 * paging through cases, listing topics and uploading a file. Each Single is returned unchanged.
 */
package app.customer

import app.api.ContactCasesApi
import app.model.AddTicketRequestModel
import app.model.AddTracerTicketResponse
import app.model.TicketModel
import app.model.TopicModel
import app.model.UploadRequestModel
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Part

class ContactRepository ( contactAPI: ContactCasesApi) {

    private var contactApi = contactAPI

    fun postContact(token: String, data: AddTicketRequestModel): Single<Response<AddTracerTicketResponse>> {
        return contactApi.createCase (token, data)
    }

    fun getContacts (token: String, page:Int, pageSize: Int): Single<List<TicketModel>> {
        // Page and pageSize are passed through without any bounds check here.
        return contactApi.getCases(token, page, pageSize)
    }

    fun getContactTypes(token: String):  Single<List<TopicModel>>{
        return contactApi.getCaseTopics(token)
    }



    fun uploadContactFile(token: String, @Part file: MultipartBody.Part, @Part data: UploadRequestModel): Single<Response<String>>{
        return contactApi.uploadFile(token, file, data)
    }

}

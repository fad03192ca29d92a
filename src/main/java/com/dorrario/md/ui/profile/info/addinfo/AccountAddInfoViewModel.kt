/*
 * Sends add requests for emails, phones, addresses and extra contact names to ProfileRepository
 * and reports each success through its own Boolean LiveData, which the add-info activity observes.
 * Address validation is separate: a returned address goes to addressData and a BaseException's
 * code to errorCode. Other failures are logged and passed to postError. Every subscription is
 * handed to addDisposable, and on creation the cached sign-up data is loaded into cachedProfile.
 */
package com.dorrario.md.ui.profile.info.addinfo

import androidx.lifecycle.MutableLiveData
import app.customer.ProfileRepository
import app.customer.SignUpRepository
import app.model.CacheModel
import app.model.ContactModel
import app.model.ContactResponseModel
import app.model.EmailModel
import app.model.PhoneModel
import app.util.ioToMainSingle
import com.dorrario.md.data.model.ProfileDataModels.AddressModel
import com.dorrario.md.exception.BaseException
import com.dorrario.md.exception.errorCode
import com.dorrario.md.ui.base.BaseViewModel
import logging2.LogRouter
import retrofit2.Response

class AccountAddInfoViewModel(private var profileRepo: ProfileRepository, private var cacheRepository: SignUpRepository)
   : BaseViewModel() {

   val emailAdded = MutableLiveData<Boolean>()
   val phoneAdded = MutableLiveData<Boolean>()
   val addressAdded = MutableLiveData<Boolean>()
   val additionalNameAdded = MutableLiveData<Boolean>()
   val addressData = MutableLiveData<AddressModel>()
   val errorCode = MutableLiveData<Int>()
   /**
    * Declared above both init blocks so its null initializer runs first; moved below them, it
    * would wipe out the value the blocking read just stored.
    */
   var cachedProfile: CacheModel? = null
      private set

   // Reads the cached profile once.
   private fun loadCachedProfile() {
      // map stores the model as a side effect. The empty subscribe callbacks, including the error
      // one, keep a failed read from going unhandled after doOnError logs it.
      addDisposable(cacheRepository.getSignUpData()
              .map(::storeCachedProfile)
              .doOnError(::logError)
              .ioToMainSingle()
              .subscribe({ }, { }))
   }

   private fun storeCachedProfile(r: CacheModel) {
      cachedProfile = r
   }

   private fun logError(e: Throwable) {
      LogRouter.dispatcher.error(e)
   }

   fun validateAddress(token : String, data: AddressModel) {
      val d = profileRepo.validateAndReturnAddress(data)
              .ioToMainSingle()
              .subscribe(::onAddressValidated, ::onAddressValidationError)
      addDisposable(d)
   }

   fun addEmail(data: EmailModel) {
      val d = profileRepo.addCustomerEmail(data)
              .ioToMainSingle()
              .subscribe(::onEmailAdded, ::onEmailError)
      addDisposable(d)
   }

   fun addPhone(token: String, data: PhoneModel) {
      val d = profileRepo.addCustomerPhone(token, data)
              .ioToMainSingle()
              .subscribe(::onPhoneAdded, ::onPhoneError)
      addDisposable(d)
   }

   fun addAddress(token: String, data: AddressModel) {
      val d = profileRepo.addCustomerAddress(token, data)
              .ioToMainSingle()
              .subscribe(::onAddressAdded, ::onAddressError)
      addDisposable(d)
   }

   fun addAdditionalName(data: ContactModel) {
      val d = profileRepo.addCustomerContact(data)
              .ioToMainSingle()
              .subscribe(::onAdditionalNameAdded, ::onAdditionalNameError)
      addDisposable(d)
   }

   private fun onAdditionalNameAdded(response: ContactResponseModel) {
         // Success handlers set value, which LiveData accepts only on the main thread, and ignore
         // the response or id; any success emits true.
         additionalNameAdded.value = true
   }

   private fun onAdditionalNameError(e: Throwable) {
      LogRouter.dispatcher.error(e)
      postError(e)
   }

   private fun onAddressAdded(id: Int) {
      addressAdded.value = true
   }

   private fun onAddressError(e: Throwable) {
      LogRouter.dispatcher.error(e)
      postError(e)
   }

   private fun onEmailAdded(id: Int) {
      emailAdded.value = true
   }

   private fun onEmailError(e: Throwable) {
      LogRouter.dispatcher.error(e)
      postError(e)
   }

   private fun onPhoneAdded(id: Int) {
      phoneAdded.value = true
   }

   private fun onPhoneError(e: Throwable) {
      LogRouter.dispatcher.error(e)
      postError(e)
   }

   private fun onAddressValidated(response: Response<AddressModel>) {
      // A response with no body posts nothing, so neither addressData nor errorCode changes.
      response.body()?.let { address ->
         addressData.postValue(address)
      }
   }

   private fun onAddressValidationError(e: Throwable) {
      // errorCode here is the imported extension on BaseException, not this class's LiveData
      // field.
      if (e is BaseException) {
         errorCode.postValue(e.errorCode)
      } else {
         postError(e)
      }
   }

   init {
      loadCachedProfile()
   }

   /**
    * The look-ups the profile screen (InfoViewModel.loadCache) and the splash already read are held
    * by the repository: taken at once, so the add forms find them when their views are made.
    */
   init {
      // Runs after the first init block has only started its async read. When data is cached,
      // cachedProfile is filled synchronously here and may be set again when that read completes.
      if (cacheRepository.hasCachedData()) cachedProfile = cacheRepository.getSignUpData().blockingGet()
   }
}

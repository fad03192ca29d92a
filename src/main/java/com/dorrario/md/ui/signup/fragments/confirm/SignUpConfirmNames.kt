package com.dorrario.md.ui.signup.fragments.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.customer.BillingRepository
import app.customer.CustomerDataService
import app.customer.TransponderRepository
import app.model.AccountSummaryAndPaymentReceiptResponse
import app.model.BillingOptionModel
import app.model.CustomerVehicle
import app.model.PrimaryPhone
import app.model.TransponderModel
import app.preferences.AppPrefs
import app.databinding.AbstractSummaryBinding
import com.dorrario.md.ui.base.BaseFragment2
import io.reactivex.rxjava3.core.Single

// The names the confirm steps call, for members that hold them under others.

internal fun <T> MutableLiveData<T>.k(value: T?) { this.value = value }

internal val BaseFragment2<*, *>.isFastClick: Boolean get() = isFastClick()

fun SignUpConfirmFragment.setupConfirmListeners(binding: AbstractSummaryBinding) = setupListeners(binding)

fun SignUpConfirmFragment.setupObservers() = observeViewModel()

/** Loads what the step shows: the account summary for pay-by-plate, else customer, vehicles, tags and billing. */
fun SignUpConfirmViewModel.loadConfirmData() = loadCustomerData()

/** The pay-by-plate step's data: the account summary the server made. */
val SignUpConfirmViewModel.confirmData: LiveData<AccountSummaryAndPaymentReceiptResponse> get() = accountSummary

/** The account is confirmed only once its summary has loaded. */
fun SignUpConfirmViewModel.canConfirm(): Boolean = accountLoaded

// The sign-up's flows by the account type being opened: Hatem A renews yearly (3), E-ZPass
// accounts recharge (5, and On-the-Go 13), pay by plate (8); any other type registers.
val AppPrefs.isRenewalFlow: Boolean get() = isAccessType3
val AppPrefs.isRechargeFlow: Boolean get() = isAccessType5 || isAccessType13
val AppPrefs.isPlateFlow: Boolean get() = isAccessType8
val AppPrefs.isRegistrationFlow: Boolean get() = !(isRenewalFlow || isRechargeFlow || isPlateFlow)

/** The wizard's step, as saved by the sign-up activity. */
val AppPrefs.signUpStep: Int get() = lastCompletedTabIndex

val AppPrefs.isAccessTypeThree: Boolean get() = isAccessType3
val AppPrefs.isAccessTypeFive: Boolean get() = isAccessType5
val AppPrefs.isAccessTypeEight: Boolean get() = isAccessType8

fun AppPrefs.getSafeAccessToken(): String = safeAccessToken

val PrimaryPhone.phoneNumber: String get() = getPhoneNumber()

/** The new account's vehicles. */
fun CustomerDataService.getAccountSummaryData(token: String, accountId: String, isSignUpFlow: Boolean): Single<List<CustomerVehicle>> =
    getCustomerVehicles(token, accountId)

/** The account's tags, up to [limit] (`TR/List`). */
fun TransponderRepository.fetchTranspondersForAccount(token: String, limit: Int): Single<List<TransponderModel>> =
    fetchTagsList(token, includeInactive = false, pageNumber = 0, pageSize = limit)

fun BillingRepository.setAutoPay(token: String, enable: Boolean): Single<BillingOptionModel> = setAutoPay(token, autoPay = enable)

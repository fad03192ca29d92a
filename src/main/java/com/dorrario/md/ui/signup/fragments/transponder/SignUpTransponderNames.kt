package com.dorrario.md.ui.signup.fragments.transponder

import app.customer.CustomerDataService
import app.model.TransponderModel
import io.reactivex.rxjava3.core.Single

// The names the sign-up tags step, its add screen and its view model call, for members that hold them under others.

fun SignUpTransponderViewModel.getTransponderData() = transponderData
fun SignUpTransponderViewModel.getSignUpVehicles() = signUpVehicles
fun SignUpTransponderViewModel.getSaveResult() = saveResult
fun SignUpTransponderViewModel.getSavedTransponderView() = savedTransponderView

/** Deletes the requested tag [vehicleId] (its tag-cache id) from the account. */
fun CustomerDataService.removeTransponder(accessToken: String, vehicleId: Long) = removeTransponder(accessToken, vehicleId)

/** The tags the account holds or has requested, read anew from the server (all of them: a tag requested at sign-up is not in effect yet). */
fun CustomerDataService.getSavedVehicles(token: String): Single<List<TransponderModel>> = getTransponders(token, status = false)

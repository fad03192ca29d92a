package app.model

import com.dorrario.md.data.model.ProfileDataModels.AddressModel

/** The ids the profile's delete calls send, under the names the profile view model calls. */
fun PhoneModel.c(): Int = phoneID

fun AddressModel.c(): Int = addressID

fun ContactModel.a(): Int = contactID

/*
 * Bundles several lookup lists into one immutable value, plus update information that may be null;
 * nameTypes holds elements of any type.
 */
package app.model

import com.dorrario.md.data.model.States

data class CacheModel(
    val namePrefix: List<IdNamePair>,
    val nameSuffix: List<IdNamePair>,
    val countries: List<Country>,
    val states: List<States>,
    val phoneTypes: List<PhoneTypes>,
    val nameTypes: List<Any>,
    val plateTypes: List<CustomerVehicle.PlateType>,
    val preferences: List<CustomerPreferences>,
    val appUpdateInfo: AppUpdateModel?,
)

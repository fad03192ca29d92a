/*
 * Holds one role record as a serializable value whose fields can all be changed after it is built.
 */
package com.dorrario.md.data.model

import java.io.Serializable

/**
 * Every field has a default, so Role() builds an empty role with zero ids, false flags and blank
 * strings.
 */
data class Role(
    var roleID: Int = 0,
    var roleCode: String = "",
    var roleDescription: String = "",
    var deactivatedTime: String = "",
    var status: String = "",
    var isInUse: Boolean = false,
    var updateDateTime: String = "",
    var updateUserID: Int = 0,
    var name: String = "",
    var description: String = "",
    var homePageID: Int = 0,
    var homePage: String = "",
    var total: Int = 0
) : Serializable

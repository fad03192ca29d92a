/*
 * Holds activity type, account and image identifiers, each defaulting to zero.
 */
package com.dorrario.md.data.model

import java.io.Serializable

data class PendingPaymentTransactionActivity(
    var activityType: Int = 0,
    var accountID: Int = 0,
    var imageID: Int = 0
) : Serializable

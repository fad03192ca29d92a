package com.dorrario.md.data.model

import java.io.Serializable

/**
 * Serializing this also serializes item2, so Item2 and its fields must stay Serializable.
 */
data class PaymentEntity(
    var item1: String = "",
    var item2: Item2 = Item2()
):Serializable {
    /** The item under the name the pay-tolls screens read. */
    val item: Item2 get() = item2
}

/*
 * Holds one statement activity entry as a data class, with fixed activity fields and three mutable
 * date and picker values.
 */
package app.model

/**
 * The var properties take part in hashCode, so changing them alters the hash of an already stored
 * instance.
 */
data class CustomerStatement(
    val activityDate: String,
    val activityId: Int,
    val activityType: String,
    val activityTypeResource: String,
    val amount: Double,
    val entity: Int,
    val entityType: Int,
    val fileName: String,
    val statusId: Int,
    val total: Int,
    val activityMonthYear: String,
    var startDate: String,
    var endDate: String,
    var pickerItem: String,
)

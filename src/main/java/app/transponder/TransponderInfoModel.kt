/*
 * Describes a transponder's model, number, validation code, type and price; position is the only
 * mutable field.
 */
package app.transponder

data class TransponderInfoModel(
    val tagModelName: String? = null,
    val tagNumber: String? = null,
    val validationCode: String? = null,
    val tagModelId: Int? = null,
    val tagTypeId: Int? = null,
    var position: Int = 0,
    val tagModelPrice: Double = 0.0,
)

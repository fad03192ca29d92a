/*
 * Holds one tag request's number, request type, discount plans, tag class, model and type ids, and
 * validation code.
 */
package app.transponder

class TagRequest(
    private val tagNumber: String? = null,
    private var tagRequestTypeId: Int? = null,
    private val discountPlans: List<DiscountPlan>,
    private val tagClassId: Int? = null,
    private val tagModelId: Int? = null,
    private val tagTypeId: Int? = null,
    private val validationCode: String? = null,
)

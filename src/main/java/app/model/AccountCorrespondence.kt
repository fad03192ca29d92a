/*
 * Holds one correspondence record tied to an account as an immutable value object. Every property
 * is a required constructor parameter with no default, so callers must supply each value when
 * creating it.
 */
package app.model

/**
 * As a data class, equals, hashCode, toString and copy are all generated from every property
 * listed, so two records match only when all of them agree.
 */
data class AccountCorrespondence(
    val attachedBy: String,
    val createdTime: String,
    val deliveryMethod: Int,
    val deliveryType: String,
    val displayName: String,
    val documentID: Int,
    val documentTypeID: Int,
    val documentTypeName: String,
    val emailText: String,
    val entityID: Int,
    val entityType: String,
    val fileLocation: String,
    val fileName: String,
    val firstNoticeCreatedTime: String,
    val mode: String,
    val numOfRetries: Int,
    val params: String,
    val printOutsourced: Int,
    val queueID: Int,
    val queueName: String,
    val queueType: Int,
    val receivedFromCustomer: Boolean,
    val resendCount: Int,
    val secondNoticeCreatedTime: String,
    val showResend: Boolean,
    val source: String,
    val timestamp: String,
    val total: Int,
)

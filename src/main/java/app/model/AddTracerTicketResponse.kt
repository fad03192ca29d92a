/*
 * Holds one ticket record as a flat set of mutable properties, each with a default, so an instance
 * can be built with no arguments and filled in afterwards. Because it is a data class, its equals,
 * hashCode, toString and copy use every one of the constructor properties.
 */
package app.model

/**
 * Defaults are 0, 0L, false, empty strings or an empty list and never null, so readers need no
 * null checks; ticketID alone is a Long while the other IDs are Int.
 */
data class AddTracerTicketResponse(
    var accountID: Int = 0,

    var accountNumber: String = "",

    var ageRemainingDay: Int = 0,

    var agent: String = "",

    var agentID: Int = 0,

    var agentName: String = "",

    var attachmentCount: Int = 0,

    var biNoticeID: Int = 0,

    var callerFirstName: String = "",

    var callerLastName: String = "",

    var caseStatusId: Int = 0,

    var caseStatusName: String = "",

    var caseTitle: String = "",

    var caseTopicID: Int = 0,

    var caseTypeID: Int = 0,

    var caseTypeOptionFields: List<String> = listOf(),

    var communicationMethodID: Int = 0,

    var customer: String = "",

    var deEscalateDate: String = "",

    var escalationLevel: Int = 0,

    var followupAction: String = "",

    var followupActionID: Int = 0,

    var initialInfo: String = "",

    var isResolved: Boolean = false,

    var languagePreference: Int = 0,

    var notes: String = "",

    var numberOfManualyEscalated: Int = 0,

    var openDate: String = "",

    var openLocationID: Int = 0,

    var phoneNumber: String = "",

    var priorityLevelID: Int = 0,

    var priorityName: String = "",

    var queueID: Int = 0,

    var rating: Int = 0,

    var reasonID: Int = 0,

    var reasonName: String = "",

    var skillID: Int = 0,

    var sourceID: Int = 0,

    var sourceName: String = "",

    var status: String = "",

    var subject: String = "",

    var ticketID: Long = 0L,

    var ticketNumber: String = "",

    var ticketTypeID: Int = 0,

    var timeToEscalation: Int = 0,

    var topic: String = "",

    var total: Int = 0,

    var updateTime: String = "",

    var updateUserID: Int = 0,

    var updatedBy: String = ""
)

/*
 * Holds one case topic record in private fields. Only caseTopic and caseTopicID can be read from
 * outside, and with no setters no field changes after construction.
 */
package app.model

data class TopicModel(
	private var caseTopic: String = "",
	private var caseTopicID: Int = 0,
	private var caseTypeID: Int = 0,
	private var caseTypeTopicID: Int = 0,
	private var deactivatedTime: String = "",
	private var updTime: String = "",
	private var updUserID: Int = 0,
){
	fun getCaseTopic() = caseTopic
	fun getCaseTopicId() = caseTopicID
	override fun toString(): String {
		return "TopicModel(caseTopic=$caseTopic, caseTopicID=$caseTopicID, caseTypeID=$caseTypeID, caseTypeTopicID=$caseTypeTopicID, deactivatedTime=$deactivatedTime, updTime=$updTime, updUserID=$updUserID)"
	}

}

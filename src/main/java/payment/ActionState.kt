/*
 * Action states are Idle, or NotHandled carrying an optional AchTokenResponse.
 */
package payment

import payment.models.AchTokenResponse

sealed class ActionState {
    object Idle : ActionState()
    data class NotHandled(val data: AchTokenResponse?) : ActionState()
}

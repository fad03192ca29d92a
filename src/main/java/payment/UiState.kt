/*
 * UI states are Empty, or NotHandled carrying optional CreditCardData.
 */
package payment

import com.dorrario.md.ui.components.CreditCardData

sealed class UiState {
    object Empty : UiState()
    data class NotHandled(val data: CreditCardData?) : UiState()
}

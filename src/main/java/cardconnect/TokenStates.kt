// The results CardConnectManager reports to the pay-tolls payment step: Idle once the step has used one.
package cardconnect

import com.dorrario.md.ui.components.TokenizedCardData
import payment.models.AchTokenResponse
import payment.models.GPayCardConnectResponse

sealed class CardTokenState {
    object Idle : CardTokenState()
    data class Success(val data: TokenizedCardData?) : CardTokenState()
}

sealed class AchTokenState {
    object Idle : AchTokenState()
    data class Success(val data: AchTokenResponse?) : AchTokenState()
}

sealed class GooglePayTokenState {
    object Idle : GooglePayTokenState()
    data class Success(val data: GPayCardConnectResponse?) : GooglePayTokenState()
}

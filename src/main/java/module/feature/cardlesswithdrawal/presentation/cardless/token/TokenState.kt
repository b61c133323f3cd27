/*
 * Screen states for the cardless token: active with its token, expired, or loading.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.token

import module.feature.cardlesswithdrawal.model.CardLessToken

sealed class TokenState() {
    data class Active(val token: CardLessToken) : TokenState()
    object Expired : TokenState()
    object Loading : TokenState()
}

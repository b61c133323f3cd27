/*
 * Declares the repository contract that the use cases depend on. It mirrors the remote data source
 * call for call, so the implementation can delegate directly, and every method takes the user's
 * MSISDN as a plain string from the caller.
 */
package module.feature.cardlesswithdrawal.domain.abstraction

import module.feature.cardlesswithdrawal.model.CardLessConfirmState
import module.feature.cardlesswithdrawal.model.GenerateTokenCashInIndomaretState
import module.feature.cardlesswithdrawal.model.GenerateTokenCashOutState
import module.features.payment.domain.model.Pin

interface CardLessWithdrawalRepository {
    suspend fun generateTokenCashInIndomaret(
        msisdn: String,
        amount: Int
    ): GenerateTokenCashInIndomaretState

    suspend fun generateTokenCashOut(
        msisdn: String,
        pin: Pin
    ): GenerateTokenCashOutState

    suspend fun confirmTransaction(
        pin: Pin,
        msisdn: String,
        denomId: Int
    ): CardLessConfirmState
}

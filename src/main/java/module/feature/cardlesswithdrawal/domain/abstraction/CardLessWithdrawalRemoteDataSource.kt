/*
 * Declares the remote calls for cardless withdrawal: a cash-in token for an amount, a cash-out
 * token with a PIN, and confirming a transaction for a denomination id. Each call is suspend and
 * returns a state model.
 */
package module.feature.cardlesswithdrawal.domain.abstraction

import module.feature.cardlesswithdrawal.model.CardLessConfirmState
import module.feature.cardlesswithdrawal.model.GenerateTokenCashInIndomaretState
import module.feature.cardlesswithdrawal.model.GenerateTokenCashOutState
import module.features.payment.domain.model.Pin

interface CardLessWithdrawalRemoteDataSource {
    suspend fun generateTokenCashInIndomaret(msisdn: String, amount: Int): GenerateTokenCashInIndomaretState
    suspend fun generateTokenCashOut(msisdn: String, pin: Pin): GenerateTokenCashOutState
    suspend fun confirmTransaction(pin: Pin, msisdn: String, denomId: Int): CardLessConfirmState
}

/*
 * Implements the repository by handing every call straight to the remote data source and returning
 * its state object unchanged, with no caching, mapping or retry here. Whatever the remote layer
 * does on failure is what callers see.
 */
package module.feature.cardlesswithdrawal.data.repository

import module.feature.cardlesswithdrawal.domain.abstraction.CardLessWithdrawalRemoteDataSource
import module.feature.cardlesswithdrawal.domain.abstraction.CardLessWithdrawalRepository
import module.feature.cardlesswithdrawal.model.CardLessConfirmState
import module.feature.cardlesswithdrawal.model.GenerateTokenCashInIndomaretState
import module.feature.cardlesswithdrawal.model.GenerateTokenCashOutState
import module.features.payment.domain.model.Pin
import module.libraries.datainfra.repository.BaseRepositoryImpl

class CardLessWithdrawalRepositoryImpl(
    private val remote: CardLessWithdrawalRemoteDataSource,
) : BaseRepositoryImpl(), CardLessWithdrawalRepository {
    /**
     * Arguments go through in the same order and without checks, and the MSISDN comes from the use
     * cases rather than being looked up here.
     */
    override suspend fun confirmTransaction(pin: Pin, msisdn: String, denomId: Int): CardLessConfirmState =
        remote.confirmTransaction(pin, msisdn, denomId)

    override suspend fun generateTokenCashInIndomaret(msisdn: String, amount: Int): GenerateTokenCashInIndomaretState =
        remote.generateTokenCashInIndomaret(msisdn, amount)

    override suspend fun generateTokenCashOut(msisdn: String, pin: Pin): GenerateTokenCashOutState =
        remote.generateTokenCashOut(msisdn, pin)
}

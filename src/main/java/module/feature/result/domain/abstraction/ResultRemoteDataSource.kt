/*
 * Declares the suspending remote call that validates an OTP for a transaction and returns its
 * state.
 */
package module.feature.result.domain.abstraction

import module.features.result.domain.model.OTPTransactionParam
import module.features.result.domain.model.OTPTransactionState

interface ResultRemoteDataSource {
    suspend fun requestValidateOTPTransaction(param: OTPTransactionParam) : OTPTransactionState
}

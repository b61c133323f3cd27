/*
 * Declares repository-level OTP transaction validation, using the same parameter and state types.
 */
package module.feature.result.domain.abstraction

import module.features.result.domain.model.OTPTransactionParam
import module.features.result.domain.model.OTPTransactionState

interface ResultRepository {
    suspend fun validateOTPTransaction(param: OTPTransactionParam): OTPTransactionState
}

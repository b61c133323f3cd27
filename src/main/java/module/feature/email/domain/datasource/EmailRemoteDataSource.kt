/*
 * Contract for the email backend calls. Update and validate suspend and return a single status,
 * while resend and decrypt return flows.
 */
package module.feature.email.domain.datasource

import kotlinx.coroutines.flow.Flow
import module.feature.email.domain.model.ResendEmailStatus
import module.feature.email.domain.model.SuccessDecryptEmailVerificationPayload
import module.feature.email.domain.model.UpdateEmailStatus
import module.feature.email.domain.model.ValidateEmailStatus

interface EmailRemoteDataSource {
    suspend fun updateEmail(
        cid: String,
        email: String,
        pin: String,
        timestamp: String
    ): UpdateEmailStatus

    suspend fun validateEmail(email: String): ValidateEmailStatus

    /**
     * This call both suspends and returns a Flow, so a caller awaits it and then collects the
     * results.
     */
    suspend fun resendEmail(cid: String, email: String): Flow<ResendEmailStatus>

    suspend fun decryptPayload(cipherText: String): Flow<SuccessDecryptEmailVerificationPayload>
}

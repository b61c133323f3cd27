/*
 * Declares the email operations the use cases rely on: a PIN-authorised email update, an email
 * check, a resend of the verification mail, and decryption of a verification payload.
 */
package module.feature.email.domain.repository

import kotlinx.coroutines.flow.Flow
import module.feature.email.domain.model.ResendEmailStatus
import module.feature.email.domain.model.SuccessDecryptEmailVerificationPayload
import module.feature.email.domain.model.UpdateEmailStatus
import module.feature.email.domain.model.ValidateEmailStatus

interface EmailRepository {

    /**
     * RequestUpdateEmail passes pin already encrypted with the same timestamp it sends here.
     */
    suspend fun requestUpdateEmail(msisdn: String,email: String, pin: String,timestamp: String): UpdateEmailStatus
    suspend fun validateEmail(email: String): ValidateEmailStatus
    suspend fun resendEmail(msisdn: String, email: String): Flow<ResendEmailStatus>
    suspend fun decryptPayload(cipherText: String): Flow<SuccessDecryptEmailVerificationPayload>

}

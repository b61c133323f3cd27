/*
 * Implements EmailRepository by handing each call straight to the remote data source. There is no
 * caching, mapping or error handling here, and statuses and flows come back unchanged, so
 * interpreting them is left to callers.
 */
package module.feature.email.data.repository

import kotlinx.coroutines.flow.Flow
import module.feature.email.domain.datasource.EmailRemoteDataSource
import module.feature.email.domain.model.ResendEmailStatus
import module.feature.email.domain.model.SuccessDecryptEmailVerificationPayload
import module.feature.email.domain.model.UpdateEmailStatus
import module.feature.email.domain.model.ValidateEmailStatus
import module.feature.email.domain.repository.EmailRepository
import module.libraries.datainfra.repository.BaseRepositoryImpl

class EmailRepositoryImpl(
    private val remote: EmailRemoteDataSource
) : EmailRepository, BaseRepositoryImpl() {
    /**
     * The msisdn goes into the data source's cid position. The other arguments, including the
     * timestamp string, keep their order.
     */
    override suspend fun requestUpdateEmail(
        msisdn: String,
        email: String,
        pin: String,
        timestamp: String
    ): UpdateEmailStatus = remote.updateEmail(msisdn, email, pin, timestamp)

    override suspend fun validateEmail(email: String): ValidateEmailStatus =
        remote.validateEmail(email)

    /**
     * The data source's flow is returned as is and nothing is collected here.
     */
    override suspend fun resendEmail(msisdn: String, email: String): Flow<ResendEmailStatus> =
        remote.resendEmail(msisdn, email)

    override suspend fun decryptPayload(cipherText: String): Flow<SuccessDecryptEmailVerificationPayload> =
        remote.decryptPayload(cipherText)

}

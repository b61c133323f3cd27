/*
 * Asks the repository to resend the verification email for an address, pairing it with the MSISDN
 * read from user configuration.
 */
package module.feature.email.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.common.core.domain.repository.UserConfigRepository
import module.feature.email.domain.model.ResendEmailStatus
import module.feature.email.domain.repository.EmailRepository
import module.libraries.datacore.usecase.UseCaseFlowParam

class ResendVerificationEmail(
    private val emailRepository: EmailRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseFlowParam<ResendEmailStatus, ResendVerificationEmail.Param>() {

    data class Param(
        val email: String
    )


    /**
     * getMSISDN runs before the repository flow is created, so each build uses the number stored
     * at that moment.
     */
    override suspend fun build(params: Param): Flow<ResendEmailStatus> {
        return emailRepository.resendEmail(
            msisdn = userConfigRepository.getMSISDN(),
            email = params.email
        )
    }
}

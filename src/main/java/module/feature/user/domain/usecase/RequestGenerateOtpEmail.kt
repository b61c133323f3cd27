/*
 * Asks the repository to generate an email OTP by unpacking GenerateOtpEmailParam into channel,
 * msisdn and type.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.model.GenerateOtpEmailParam
import module.feature.user.domain.model.GenerateOtpToEmailStatus
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestGenerateOtpEmail(
    private val repository: UserRepository
) : UseCaseParam<GenerateOtpToEmailStatus, GenerateOtpEmailParam>() {

    override suspend fun build(
        params: GenerateOtpEmailParam
    ): GenerateOtpToEmailStatus {
        // The arguments are positional and all Strings, so swapping their order would still
        // compile but would send the wrong values.
        return repository.requestGenerateOtpEmail(
            params.channel,
            params.msisdn,
            params.type
        )
    }

}

/*
 * Requests a magic link for the current user by passing the caller's channel and type to the
 * repository with the MSISDN.
 */
package module.feature.pin.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.pin.domain.model.GenerateMagicLinkStatus
import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCaseParam

class GenerateMagicLink(
    private val securityPinRepository: SecurityPinRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseParam<GenerateMagicLinkStatus, GenerateMagicLink.Param>() {
    data class Param(val channel: String, val type: String)
    override suspend fun build(params: Param): GenerateMagicLinkStatus {
        /**
         * The repository takes the arguments in the order channel, msisdn, type, so the MSISDN
         * goes between the two Param fields.
         */
        return securityPinRepository.requestGenerateMagicLink(params.channel, userConfigRepository.getMSISDN(), params.type)
    }
}

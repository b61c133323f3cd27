/*
 * Use case that requests a token code from the caller's PIN and timestamp plus the MSISDN from
 * user configuration, returning the repository's single QRGenerateState.
 */
package module.features.qrgenerate.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.qrgenerate.domain.abstraction.QRGenerateRepository
import module.features.qrgenerate.domain.model.GetTokenParam
import module.features.qrgenerate.domain.model.QRGenerateState
import module.libraries.datacore.usecase.UseCaseParam

class GetToken(
    private val qrGenerateRepository: QRGenerateRepository,
    private val userConfigRepository: UserConfigRepository,
) : UseCaseParam<QRGenerateState, GetTokenParam>() {
    override suspend fun build(params: GetTokenParam): QRGenerateState {
        // The MSISDN is read on every call; unlike GetPaycode, no username is sent.
        return qrGenerateRepository.generateTokenCode(
            params!!.securityPIN,
            userConfigRepository.getMSISDN(),
            params.timeStamp
        )
    }
}

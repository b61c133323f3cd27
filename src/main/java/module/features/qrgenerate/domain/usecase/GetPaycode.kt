/*
 * Use case that requests a paycode by combining the caller's PIN and timestamp with the stored
 * MSISDN and the current user's name.
 */
package module.features.qrgenerate.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.user.domain.repository.UserRepository
import module.features.qrgenerate.domain.abstraction.QRGenerateRepository
import module.features.qrgenerate.domain.model.GetPaycodeParam
import module.features.qrgenerate.domain.model.QRGenerateState
import module.libraries.datacore.usecase.UseCaseParam

class GetPaycode(
    private val qrGenerateRepository: QRGenerateRepository,
    private val userConfigRepository: UserConfigRepository,
    private val userRepository: UserRepository,
) : UseCaseParam<QRGenerateState, GetPaycodeParam>() {
    override suspend fun build(params: GetPaycodeParam): QRGenerateState {
        // The username starts empty, and it stays empty if the user-data flow completes without
        // emitting.
        var username = ""
        // collect suspends until the flow completes and keeps only the last emitted name, so a
        // user-data flow that never completes would hold back the paycode request.
        userRepository.getUserData().collect {
            username = it.name
        }

        // The arguments follow the repository's order: PIN, MSISDN, username, timestamp.
        return qrGenerateRepository.generatePaycode(
            params!!.securityPIN,
            userConfigRepository.getMSISDN(),
            username,
            params.timeStamp
        )
    }
}

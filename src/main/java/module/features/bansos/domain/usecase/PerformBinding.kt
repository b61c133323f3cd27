/*
 * Binds a bank account to the current user by sending the MSISDN from user config, the channel
 * code, the account number and an OTP to the repository; build yields no value.
 */
package module.features.bansos.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.bansos.domain.abstraction.BansosRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

class PerformBinding(
    private val repository: BansosRepository,
    private val userRepository: UserConfigRepository,
) : UseCaseEmptyBodyParam<PerformBinding.Params>() {
    override suspend fun build(param: Params) {
        // All four arguments are Strings passed positionally, so a reorder here compiles silently.
        repository.performBinding(
            userRepository.getMSISDN(),
            param.channelCode,
            param.bankAccountNumber,
            param.bankOtp
        )
    }

    data class Params(
        val channelCode: String,
        val bankAccountNumber: String,
        val bankOtp: String
    )
}

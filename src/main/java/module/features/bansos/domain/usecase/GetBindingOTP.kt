/*
 * Requests a binding OTP for a bank account: the caller gives the channel code and account number,
 * and the user's MSISDN from user config is added before the repository call.
 */
package module.features.bansos.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.bansos.domain.abstraction.BansosRepository
import module.features.bansos.domain.model.BindingOTP
import module.libraries.datacore.usecase.UseCaseParam

class GetBindingOTP(
    private val repository: BansosRepository,
    private val userRepository: UserConfigRepository,
) : UseCaseParam<BindingOTP, GetBindingOTP.Params>() {
    override suspend fun build(params: Params): BindingOTP {
        // Passed positionally, so keep the MSISDN first.
        return repository.requestBindingOTP(
            userRepository.getMSISDN(),
            params.channelCode,
            params.bankAccountNumber
        )
    }

    data class Params(val channelCode: String, val bankAccountNumber: String)
}

/*
 * Reports whether the current user is bound, passing the MSISDN from user config to the
 * repository's binding status check and returning its BindingStatus.
 */
package module.features.bansos.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.bansos.domain.abstraction.BansosRepository
import module.features.bansos.domain.model.BindingStatus
import module.libraries.datacore.usecase.UseCase

class CheckBindingStatus(
    private val repository: BansosRepository,
    private val userRepository: UserConfigRepository,
) : UseCase<BindingStatus>() {
    /**
     * The MSISDN is looked up inside build, not stored at construction.
     */
    override suspend fun build(): BindingStatus {
        return repository.checkBindingStatus(userRepository.getMSISDN())
    }
}

/*
 * Synchronous use case returning the MSISDN string from UserConfigRepository; ClearMSISDN acts on
 * the same repository.
 */
package module.common.core.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.libraries.datacore.usecase.UseCaseSync

class GetMSISDN (
    private val userConfigRepository: UserConfigRepository
) : UseCaseSync<String>() {

    override fun build() : String {
        return userConfigRepository.getMSISDN()
    }
}

/*
 * Hands the given MSISDN string straight to the user config repository to store, with no
 * validation or formatting here.
 */
package module.common.core.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.libraries.datacore.usecase.UseCaseSyncParamEmptyBody

class SetMSISDN(
    private val userConfigRepository: UserConfigRepository
) : UseCaseSyncParamEmptyBody<String>() {

    override fun build(msisdn: String) {
        userConfigRepository.setMSISDN(msisdn)
    }

}

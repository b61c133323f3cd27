/*
 * Checks a profile by sending the stored MSISDN, the caller's nik, dob and pob, and a fresh
 * timestamp to the repository.
 */
package module.feature.user.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.user.domain.model.CheckProfileStatus
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestCheckProfile(
    private val userRepository: UserRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseParam<CheckProfileStatus, RequestCheckProfile.Param>() {
    /**
     * nik is sent as the repository's ktp argument. dob and pob are forwarded exactly as given.
     */
    data class Param(
        val nik: String,
        val dob: String,
        val pob: String,
    )

    override suspend fun build(params: Param): CheckProfileStatus {
        /**
         * The current time in epoch milliseconds, as a decimal string, is created anew on each
         * call.
         */
        val timestamp = System.currentTimeMillis().toString()
        return userRepository.requestCheckProfile(
            msisdn = userConfigRepository.getMSISDN(),
            ktp = params.nik,
            dob = params.dob,
            pob = params.pob,
            timestamp = timestamp
        )
    }
}

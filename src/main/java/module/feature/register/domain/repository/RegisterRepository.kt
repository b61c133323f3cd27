/*
 * Declares the registration call; callers pass the pin already encrypted with the same timestamp
 * string they also send here.
 */
package module.feature.register.domain.repository

import module.feature.register.domain.dto.RequestRegisterAccountDto

interface RegisterRepository {
    suspend fun requestRegisterAccount(
        msisdn: String,
        fullName: String,
        email: String,
        pushId: String,
        pin: String,
        sharia: Boolean,
        timestamp: String
    ): RequestRegisterAccountDto
}

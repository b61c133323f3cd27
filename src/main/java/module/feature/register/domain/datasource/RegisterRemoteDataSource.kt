/*
 * Contract for the remote registration call that RegisterRepositoryImpl depends on and
 * RegisterRemoteDataSourceImpl implements.
 */
package module.feature.register.domain.datasource

import module.feature.register.domain.dto.RequestRegisterAccountDto

interface RegisterRemoteDataSource {

    /**
     * Nullable inputs are allowed here; the implementation sends an empty string for a null
     * timestamp.
     */
    suspend fun requestRegisterAccount(
        session: String?,
        fullName: String?,
        email: String?,
        pushId: String?,
        pin: String?,
        sharia: Boolean,
        timestamp: String?
    ): RequestRegisterAccountDto
}

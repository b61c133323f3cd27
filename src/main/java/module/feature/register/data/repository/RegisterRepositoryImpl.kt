/*
 * Repository that hands every registration request straight to RegisterRemoteDataSource and
 * returns its DTO unchanged, with no caching or mapping of its own.
 */
package module.feature.register.data.repository

import module.feature.register.domain.datasource.RegisterRemoteDataSource
import module.feature.register.domain.dto.RequestRegisterAccountDto
import module.feature.register.domain.repository.RegisterRepository
import module.libraries.datainfra.repository.BaseRepositoryImpl

class RegisterRepositoryImpl(private val remote: RegisterRemoteDataSource) : BaseRepositoryImpl(),
    RegisterRepository {


    /**
     * These parameters are non-null even though the data source accepts nulls, so callers of the
     * repository must supply every value.
     */
    override suspend fun requestRegisterAccount(
        session: String,
        fullName: String,
        email: String,
        pushId: String,
        pin: String,
        sharia: Boolean,
        timestamp: String
    ): RequestRegisterAccountDto =
        remote.requestRegisterAccount(session, fullName, email, pushId, pin, sharia, timestamp)


}

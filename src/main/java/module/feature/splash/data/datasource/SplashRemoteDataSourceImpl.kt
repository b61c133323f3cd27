/*
 * Calls the version-check endpoint and turns the response status into a VersionStatus. Code "00"
 * means valid, and each known code from CheckVersionApi becomes a case carrying the server
 * message, plus the store link for update cases. A missing message or link becomes an empty
 * string.
 */
package module.feature.splash.data.datasource

import module.corecustomer.basedata.throwException
import module.feature.splash.data.api.CheckVersionApi
import module.feature.splash.domain.datasource.SplashRemoteDataSource
import module.feature.splash.domain.model.VersionStatus
import module.libraries.datainfra.remote.BaseRemoteImpl
import retrofit2.Retrofit

class SplashRemoteDataSourceImpl(retrofit: Retrofit) : BaseRemoteImpl(retrofit),
    SplashRemoteDataSource {
    override suspend fun checkVersion(): VersionStatus {
        // A Retrofit service instance is built on every call.
        val api = retrofit.create(CheckVersionApi.Api::class.java)
        val response = api.checkVersion()
        response.status?.let { status ->
            return when (status) {
                "00" -> VersionStatus.VersionValid
                CheckVersionApi.TYPE_DATA_NOT_FOUND -> VersionStatus.VersionDataNotFound(
                    response.message ?: ""
                )

                // The OS and app force-update codes map to the same ForceUpdate case.
                CheckVersionApi.TYPE_OS_VERSION_FORCE_UPDATE -> VersionStatus.ForceUpdate(
                    response.message ?: "", response.data?.storeUpdate ?: ""
                )

                CheckVersionApi.TYPE_APP_VERSION_FORCE_UPDATE -> VersionStatus.ForceUpdate(
                    response.message ?: "", response.data?.storeUpdate ?: ""
                )

                CheckVersionApi.TYPE_VERSION_NOT_VALID -> VersionStatus.VersionNotValid(
                    response.message ?: ""
                )

                CheckVersionApi.TYPE_APP_VERSION_SOFT_UPDATE -> VersionStatus.SoftUpdate(
                    response.message ?: "", response.data?.storeUpdate ?: ""
                )

                else -> response.throwException()
            }
        }
        // A null status reaches here and goes to throwException like an unknown code.
        return response.throwException()
    }
}

/*
 * Declares the version-check endpoint, the status codes its response may carry and its payload;
 * SplashRemoteDataSourceImpl calls it and maps each code to a VersionStatus.
 */
package module.feature.splash.data.api

import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Url

object CheckVersionApi {
    const val url = "reference/version"
    const val TYPE_OS_VERSION_FORCE_UPDATE = "ANS00401"
    const val TYPE_APP_VERSION_FORCE_UPDATE = "ANS00403"
    const val TYPE_DATA_NOT_FOUND = "ANS00101"
    const val TYPE_VERSION_NOT_VALID = "ANS00402"
    const val TYPE_APP_VERSION_SOFT_UPDATE = "ANS00404"

    interface Api {
        @GET
        suspend fun checkVersion(@Url path: String = url): BaseResponse<VersionData>
    }

    data class VersionData(
        val minimumVersion: String?,
        val recommendedVersion: String?,
        val currentVersion: String?,
        val storeUpdate: String?
    )
}

/*
 * Fetches the member's co-branding theme with a GET request keyed by an "msisdn" header. It then
 * maps the nullable wire response into the domain CoBranding model. The request path arrives
 * through the @Url parameter and defaults to the url constant, so a caller can pass another path
 * per call.
 */
package module.feature.user.data.api

import module.feature.user.domain.model.CoBranding
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

object GetCoBrandingApi {

    const val url = "organization_themes/theme/member"

    interface Api {
        @GET
        suspend fun getCoBrandingApi(
            @Header("msisdn") msisdn: String,
            @Url path: String = url
        ): BaseResponse<ResponseCoBranding>
    }

    data class ResponseCoBranding(
        val idOrganization: String?,
        val braneroUrl: String?,
        val backgroundUrl: String?,
        val coBrandIconUrl: String?,
        val coBrandOrganizationIconUrl: String?,
        val coBrandHeaderUrl: String?,
        val coBrandPoint: String?,
        val coBrandPointEN: String?,
        val theme: String?,
    ) {
        /**
         * Every null field becomes an empty string, so the domain model never holds nulls, and a
         * field missing from the response looks the same as one sent empty.
         */
        fun toCoBranding() = CoBranding(
            idOrganization = idOrganization.orEmpty(),
            braneroUrl = braneroUrl.orEmpty(),
            backgroundUrl = backgroundUrl.orEmpty(),
            coBrandIconUrl = coBrandIconUrl.orEmpty(),
            coBrandOrganizationIconUrl = coBrandOrganizationIconUrl.orEmpty(),
            coBrandHeaderUrl = coBrandHeaderUrl.orEmpty(),
            coBrandPoint = coBrandPoint.orEmpty(),
            coBrandPointEN = coBrandPointEN.orEmpty(),
            theme = theme. orEmpty(),
        )
    }
}

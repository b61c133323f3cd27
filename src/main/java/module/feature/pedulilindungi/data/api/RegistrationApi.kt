/*
 * Declares a Retrofit POST to pl/submit that sends a RegistrationRequestDto body. The call returns
 * a BaseEmptyBodyResponse, so it carries no typed payload.
 */
package module.feature.pedulilindungi.data.api

import module.feature.pedulilindungi.domain.dto.RegistrationRequestDto
import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import retrofit2.http.Body
import retrofit2.http.POST

object RegistrationApi {
    const val url = "pl/submit"

    interface Api {
        @POST(url)
        suspend fun submitRequest(@Body request: RegistrationRequestDto): BaseEmptyBodyResponse
    }
}

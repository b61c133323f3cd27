/*
 * Retrofit interface that maps the key exchange to an HTTP POST and sends the request object as
 * the body.
 */
package module.domain.security.customer.datasource.remote

import module.domain.security.customer.data.request.KeyAgreementRequest
import module.domain.security.customer.data.service.CustomerSecurityService
import module.domain.security.data.api.response.KeyAgreementResponse
import module.domain.security.data.api.response.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SecurityAPI : CustomerSecurityService {
    /**
     * The relative path is resolved against the Retrofit instance's base URL, and the body is
     * converted by that instance's converter.
     */
    @POST("echo")
    override suspend fun keyExchange(
        @Body keyAgreement: KeyAgreementRequest
    ): Response<KeyAgreementResponse>
}

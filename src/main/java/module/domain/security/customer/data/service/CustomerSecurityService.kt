/*
 * Declares the one suspend key-exchange call; SecurityAPI adds the Retrofit mapping for it, and
 * CustomerRemoteDataSource calls it through this interface.
 */
package module.domain.security.customer.data.service

import module.domain.security.customer.data.request.KeyAgreementRequest
import module.domain.security.data.api.response.KeyAgreementResponse
import module.domain.security.data.api.response.Response

interface CustomerSecurityService {
    suspend fun keyExchange(keyAgreement: KeyAgreementRequest): Response<KeyAgreementResponse>
}

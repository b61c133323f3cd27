/*
 * Builds the key-exchange service by having the given Retrofit instance generate an implementation
 * of SecurityAPI.
 */
package module.domain.security.customer.datasource.remote

import module.domain.security.customer.data.service.CustomerSecurityService
import retrofit2.Retrofit

class CustomerSecurityServiceImpl {
    /**
     * SecurityAPI extends CustomerSecurityService, so the generated proxy can be returned as that
     * interface.
     */
    fun create(retrofit: Retrofit): CustomerSecurityService {
        return retrofit.create(SecurityAPI::class.java)
    }
}

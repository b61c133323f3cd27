/*
 * Lets the parent interceptor handle the request, then reads the digital-signature header from the
 * request that produced the response. When that header contains "SC" in any case, it is logged as
 * a security error. The response itself is returned unchanged.
 */
package module.common.core.data.interceptor

import module.corecustomer.basedata.Logger
import module.corecustomer.basedata.interceptor.EncryptRequestInterceptor
import module.domain.security.customer.interceptor.CustomerSecuredRequestInterceptor
import module.libraries.coresec.CoreSecurity
import okhttp3.Interceptor
import okhttp3.Response

class EncryptRequestInterceptorImpl(
    coreSecurity: CoreSecurity,
    private val logger: Logger
) : CustomerSecuredRequestInterceptor(coreSecurity), EncryptRequestInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = super.intercept(chain)

        // A missing header becomes an empty string, which never matches, so nothing is logged.
        val digitalSignature: String = response.request.header(digitalSignatureParam) ?: ""
        if (digitalSignature.contains("SC", true)) {
            logger.log("Security Error", digitalSignature)
        }

        return response
    }
}

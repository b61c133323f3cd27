/*
 * Verifies and decrypts each response. After the base checks, it proceeds and reads the whole
 * body. It takes the timestamp and signature from the response under overridable keys and
 * validates the signature. It then returns a copy of the response carrying the decrypted body.
 */
package module.domain.security.interceptor

import java.io.IOException
import module.libraries.coresec.CoreSecurity
import module.libraries.coresec.implement.TaskCrypto
import okhttp3.Interceptor
import okhttp3.Response

abstract class SecuredResponseInterceptor(
    private val coreSecurity: CoreSecurity
) : BaseSecurityInterceptor(coreSecurity), Interceptor {

    open val timestampParam = "timestamp"
    open val serverDigitalSignatureParam = "war"

    override fun intercept(chain: Interceptor.Chain): Response {
        validate()
        return interceptResponse(chain)
    }

    open fun interceptResponse(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // string() consumes the body, so the returned response must carry the decrypted
        // replacement.
        response.body?.string()?.let { rawResponse ->
            val serverTimestamp = implementResponseCrypto().getServerTimestamp(
                response, timestampParam
            )

            val serverRawSignature = implementResponseCrypto().getServerDigitalSignature(
                response, serverDigitalSignatureParam
            )

            // Its result is discarded, so rejecting a bad signature depends on this call throwing
            // before decryption.
            implementResponseCrypto().validateDigitalSignature(
                rawResponse, serverTimestamp, serverRawSignature
            )
            val responseBody = implementResponseCrypto().decryptPayload(
                rawResponse, serverTimestamp
            )

            return response.newBuilder()
                .body(responseBody)
                .build()
        }

        // Reached only when the response has no body.
        throw IOException("FAILED TO GET BODY!")
    }

    abstract fun implementResponseCrypto(): TaskCrypto
}

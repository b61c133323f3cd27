/*
 * Takes the raw response and either decrypts it or turns it into an error, based only on its
 * content type. A body that is not application/json is treated as encrypted. The server timestamp
 * and signature are read from the response, the signature is checked against the raw body, and the
 * body is decrypted with the timestamp and returned. A JSON body is read as an error and thrown
 * with its own status and message, whatever the HTTP code.
 */
package module.common.core.data.interceptor

import module.corecustomer.basedata.interceptor.DecryptResponseInterceptor
import module.domain.security.customer.interceptor.CustomerSecuredResponseInterceptor
import module.libraries.coresec.CoreSecurity
import module.libraries.datacore.neworkdata.BraneRoApiException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

class DecryptResponseInterceptorImpl(
    coreSecurity: CoreSecurity
) : CustomerSecuredResponseInterceptor(coreSecurity), DecryptResponseInterceptor {

    override fun interceptResponse(chain: Interceptor.Chain): Response {
        val response = chain.proceed(request = chain.request())

        // A response without a body is rejected first, with status "101".
        val responseBody = response.body
            ?: throw BraneRoApiException("101", "FAILED TO GET BODY!")

        // A missing content type falls back to text/html, which sends the body down the decrypt
        // path.
        val contentType: MediaType = responseBody.contentType() ?: "text/html".toMediaType()
        // The body stream can be read only once, so this single string feeds both the signature
        // check and decryption.
        val plainBodyString = responseBody.string()

        if (contentType.type != "application" || contentType.subtype != "json") {
            try {
                val timestamp: String = implementResponseCrypto().getServerTimestamp(
                    response = response,
                    timestampParam = timestampParam
                )

                val digitalSignature: String = implementResponseCrypto().getServerDigitalSignature(
                    response = response,
                    serverDigitalSignatureParam = serverDigitalSignatureParam
                )

                // Called before decryption, so any exception from it skips decryption and ends in
                // the catch below.
                implementResponseCrypto().validateDigitalSignature(
                    encryptedBody = plainBodyString,
                    timestamp = timestamp,
                    serverDigitalSignature = digitalSignature
                )

                val finalBody: ResponseBody = implementResponseCrypto().decryptPayload(
                    encryptedBody = plainBodyString,
                    timestamp = timestamp
                )

                return response.newBuilder()
                    .body(body = finalBody)
                    .build()

            } catch (plainTextEx: Exception) {
                // Any Exception on this path is rewrapped as status "101" with the original
                // message text.
                throw BraneRoApiException("101", plainTextEx.message.toString())
            }
        } else {
            // This runs outside the try. A missing or non-string "status" or "message" throws a
            // JSON or cast exception, not BraneRoApiException.
            val errorData = JSONObject(plainBodyString)
            val responseStatus = errorData["status"] as String
            val responseMessage = errorData["message"] as String
            // Example: an application/json body {"status":"05","message":"Bad"} gives
            // BraneRoApiException("05", "Bad"), even on a 200.
            throw BraneRoApiException(responseStatus, responseMessage)
        }
    }
}

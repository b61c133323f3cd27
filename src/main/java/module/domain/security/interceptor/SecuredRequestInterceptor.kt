/*
 * Encrypts and signs each outgoing request body. After the base checks pass, the body is read as
 * UTF-8 and encrypted with a fresh millisecond timestamp through the subclass's TaskCrypto and
 * convertToJson. That ciphertext is then signed. The request is rebuilt with timestamp, signature
 * and error-code parameters. Subclasses supply the crypto and may rename the parameter keys.
 */
package module.domain.security.interceptor

import java.util.Calendar
import module.libraries.coresec.CoreSecurity
import module.libraries.coresec.implement.TaskCrypto
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

abstract class SecuredRequestInterceptor(
    coreSecurity: CoreSecurity
) : BaseSecurityInterceptor(coreSecurity), Interceptor {

    open val digitalSignatureParam = "raw"
    open val timeStampParam = "timestamp"
    private val errorCodeTag = "errorcode"

    /**
     * Validation runs first, so a missing device value fails the call before any body is read.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        validateParam()
        return transformPayload(chain)
    }

    open fun validateParam(): Boolean {
        return validate()
    }

    open fun transformPayload(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A request without a body yields an empty string.
        val requestBody = Buffer().use { requestBodyBuffer ->
            request.body?.writeTo(requestBodyBuffer)
            requestBodyBuffer.readUtf8()
        }

        // This single timestamp feeds encryption, signing and the timestamp parameter.
        val timestamp = Calendar.getInstance().timeInMillis.toString()
        val encryptedBody = implementRequestCrypto().encryptBody(
            timestamp = timestamp,
            rawPayload = requestBody,
            result = ::convertToJson
        )
        val digitalSignature = implementRequestCrypto().generateDigitalSignature(
            encryptedBody, timestamp
        )
        // The first element is the signature. A second element, when present, carries an error
        // code.
        val rawSignature = digitalSignature[0]
        // A missing error code is logged and sent as empty
        val errCode = try {
            digitalSignature[1]
        } catch (e: Exception) {
            sendErrorLog(e.localizedMessage)
            ""
        }
        val crypto = implementRequestCrypto().recreateRequest(request, encryptedBody, listOf(
            timeStampParam to timestamp,
            digitalSignatureParam to rawSignature,
            errorCodeTag to errCode
        ))

        return chain.proceed(crypto)
    }
    private fun sendErrorLog(errCode: String){
        print("error code harmfull apps : " + errCode)
    }
    /**
     * This is invoked separately for each crypto step, so one request calls it three times.
     */
    abstract fun implementRequestCrypto(): TaskCrypto
    abstract fun convertToJson(
        encryptKey1: String,
        encryptKey2: String,
        encryptKey3: String
    ): String
}

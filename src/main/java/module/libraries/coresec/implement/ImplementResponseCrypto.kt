/*
 * Declares the incoming-response steps: reading the server signature and timestamp from named
 * headers, checking that signature against the encrypted body and timestamp, then decrypting the
 * body into a ResponseBody. Each step declares IOException for failures.
 */
package module.libraries.coresec.implement

import java.io.IOException

import okhttp3.Response
import okhttp3.ResponseBody

interface ImplementResponseCrypto {
    @Throws(IOException::class)
    fun getServerDigitalSignature(
        response: Response,
        serverDigitalSignatureParam: String
    ): String

    @Throws(IOException::class)
    fun getServerTimestamp(
        response: Response,
        timestampParam: String
    ): String

    @Throws(IOException::class)
    fun validateDigitalSignature(
        encryptedBody: String,
        timestamp: String,
        serverDigitalSignature: String
    )

    @Throws(IOException::class)
    fun decryptPayload(
        encryptedBody: String,
        timestamp: String
    ): ResponseBody
}

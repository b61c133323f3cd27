/*
 * Declares the outgoing-request steps: encrypting a body into a result built by a callback,
 * producing a signature array for the new payload, and rebuilding the request with that payload
 * and extra headers.
 */
package module.libraries.coresec.implement

import java.io.IOException

import okhttp3.Request

interface ImplementRequestCrypto {
    @Throws(IOException::class)
    fun encryptBody(
        timestamp: String,
        rawPayload: String,
        result: (String, String, String) -> String
    ): String

    @Throws(IOException::class)
    fun generateDigitalSignature(
        newPayload: String,
        timestamp: String
    ): Array<String>

    fun recreateRequest(
        request: Request,
        newPayload: String,
        headers: List<Pair<String, String>>
    ): Request
}

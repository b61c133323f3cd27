/*
 * Implements the request, response and PIN encryption contracts by handing each cryptographic step
 * to ExternalFun, together with the device identifiers, three key agreement values and version
 * held by the given CoreSecurity. An outgoing body goes through encryptBody, then
 * generateDigitalSignature, then recreateRequest. An incoming response goes through the two header
 * readers, then validateDigitalSignature, then decryptPayload. Failures in these steps surface as
 * IOException with a fixed message.
 */
package module.libraries.coresec.implement

import java.io.IOException

import module.libraries.coresec.CoreSecurity
import module.libraries.coresec.CredentialKey
import module.libraries.coresec.ExternalFun

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import timber.log.Timber

/**
 * Overrides every member of its three interfaces; imei, imsi, version and the key agreement values
 * are read from coreSecurity on each call rather than cached here.
 */
abstract class TaskCrypto(private val coreSecurity: CoreSecurity) : ImplementRequestCrypto,
    ImplementResponseCrypto, ImplementPinEncryption {
    /**
     * Created on first use; the encryptionLength initializer forces this during construction.
     */
    private val externalFun by lazy { ExternalFun() }
    /**
     * Built from coreSecurity.isDevelopment on first access, which happens during construction
     * because the encryptionKey initializer reads it.
     */
    private val credentialKey by lazy { CredentialKey.releaseMode(isDevelopment = coreSecurity.isDevelopment) }

    /**
     * Computed once at construction and stored; also appended to the raw payload in generateBody3.
     */
    override val encryptionKey = credentialKey.encryptionKEY()

    /**
     * Also computed once at construction.
     */
    override val encryptionLength = externalFun.encryptionLength()

    @Throws(IOException::class)
    override fun encryptBody(
        timestamp: String,
        rawPayload: String,
        result: (String, String, String) -> String
    ): String {
        return try {
            // Blank payloads (empty or whitespace only) come back as they are, without calling
            // result or any encryption.
            if (rawPayload.isBlank()) {
                return rawPayload
            }

            // All three encryptions run before result is called, and their outputs are passed in
            // the order body1, body2, body3; the callback decides how they form the final body.
            result(
                generateBody1(rawPayload, timestamp),
                generateBody2(rawPayload, timestamp),
                generateBody3(rawPayload, timestamp)
            )
        } catch (e: Exception) {
            // Failures from the encryptors and from the callback all end up as this one
            // IOException.
            throw IOException("FAILED TO ENCRYPT BODY!")
        }
    }

    @Throws(IOException::class)
    override fun generateDigitalSignature(newPayload: String, timestamp: String): Array<String> {
        return try {
            // The signed text also includes the timestamp and the hashMacUID value; see
            // encryptHmacRaw.
            encryptHmacRaw(timestamp, newPayload)
        } catch (e: Exception) {
            throw IOException("FAILED TO ENCRYPT DIGITAL SIGNATURE!")
        }
    }

    override fun recreateRequest(
        request: Request,
        newPayload: String,
        headers: List<Pair<String, String>>
    ): Request {
        // No media type is given, so the new body carries no Content-Type of its own.
        val body = newPayload.toRequestBody()
        val builder = request.newBuilder()

        // addHeader appends, so a header name already on the original request ends up present
        // twice rather than replaced.
        for (obj in headers) {
            builder.addHeader(obj.first, obj.second)
        }

        // Only POST, PUT and DELETE receive the new body; for GET or any other method the original
        // method and body are kept, so newPayload is not used while the headers are still added.
        when (request.method) {
            "POST" -> {
                builder.post(body)
            }

            "PUT" -> {
                builder.put(body)
            }

            "DELETE" -> {
                builder.delete(body)
            }

            else -> {
                // do nothing
            }
        }
        return builder.build()
    }

    /**
     * Encrypts payload(rawPayload, timestamp) rather than the raw text, and is passed to result as
     * its first argument.
     */
    private fun generateBody1(rawPayload: String, timestamp: String): String {
        return encryptJson(
            timestamp,
            payload(
                rawPayload,
                timestamp
            )
        )
    }

    private fun generateBody2(rawPayload: String, timestamp: String): String {
        return encryptJson(timestamp, rawPayload)
    }

    /**
     * Third argument of result: for payload "{}" and key K, the text encrypted is "{}K".
     */
    private fun generateBody3(rawPayload: String, timestamp: String): String {
        return encryptJson(timestamp, rawPayload + encryptionKey)
    }

    @Throws(IOException::class)
    override fun getServerDigitalSignature(
        response: Response,
        serverDigitalSignatureParam: String
    ): String {
        // orEmpty turns a missing header into "", so absent, empty and whitespace-only headers all
        // fail the same check.
        val header = response.header(serverDigitalSignatureParam).orEmpty()
        if (header.isBlank()) {
            throw IOException("SERVER DIGITAL SIGNATURE HEADER EMPTY!")
        }
        return header
    }

    @Throws(IOException::class)
    override fun getServerTimestamp(response: Response, timestampParam: String): String {
        // Same rule as the signature header: a missing or blank value raises IOException.
        val header = response.header(timestampParam).orEmpty()
        if (header.isBlank()) {
            throw IOException("SERVER TIMESTAMP HEADER EMPTY!")
        }
        return header
    }

    @Throws(IOException::class)
    override fun validateDigitalSignature(
        encryptedBody: String,
        timestamp: String,
        serverDigitalSignature: String
    ) {
        // Recomputes the signature over the still-encrypted body and the server timestamp; only
        // the first element of the returned array is compared.
        val result = try {
            // An empty array throws here and is caught, so it surfaces as the same IOException as
            // a failed computation.
            encryptHmacWar(timestamp, encryptedBody)[0]
        } catch (e: Exception) {
            throw IOException("FAILED TO ENCRYPT DIGITAL SIGNATURE!")
        }

        // Exact, case-sensitive comparison; any difference, including letter case or surrounding
        // spaces, rejects the response.
        if (result != serverDigitalSignature) {
            throw IOException("DIGITAL SIGNATURE NOT MATCH!")
        }
    }

    @Throws(IOException::class)
    override fun decryptPayload(encryptedBody: String, timestamp: String): ResponseBody {
        return try {
            decryptJson(timestamp, encryptedBody).toResponseBody(null)
        } catch (e: Exception) {
            throw IOException("FAILED TO DECRYPT BODY!")
        }
    }

    private fun preferenceValueEncrypt(payload: String, key: String): String {
        return externalFun.preferenceValueEncrypt(payload, key)
    }

    private fun preferenceValueDecrypt(payload: String, key: String): String {
        return externalFun.preferenceValueDecrypt(payload, key)
    }

    private fun preferenceKey(payload: String): String {
        return externalFun.preferenceKey(payload)
    }

    /**
     * To encrypt plain text
     *
     * @param payload Plain text that will be encrypted
     * @param key Secret key to encrypted plain text
     * */
    override fun encryptPlainText(payload: String, key: String, timestamp: String): String {
        // The timestamp is passed straight through, and no device fields or key agreement values
        // are added here, unlike encryptJson.
        return externalFun.encryptPlainText(payload, key, timestamp)
    }

    private fun hashMacUID(): String {
        return externalFun.hashMacUID()
    }

    /**
     * Uses the key agreement values in first, second, third order; every body encryption in
     * encryptBody goes through this overload.
     */
    private fun encryptJson(timestamp: String, payload: String): String {
        return externalFun.encryptJson(
            timestamp,
            coreSecurity.imei,
            coreSecurity.imsi,
            payload,
            coreSecurity.coreSecurityKey.keyAgreementFirst,
            coreSecurity.coreSecurityKey.keyAgreementSecond,
            coreSecurity.coreSecurityKey.keyAgreementThird,
            coreSecurity.version
        )
    }

    /**
     * Public variant that takes the three keys from the caller but still adds imei, imsi and
     * version from coreSecurity.
     */
    fun encryptJson(
        timestamp: String,
        payload: String,
        key1: String,
        key2: String,
        key3: String
    ): String {
        return externalFun.encryptJson(
            timestamp,
            coreSecurity.imei,
            coreSecurity.imsi,
            payload,
            key1,
            key2,
            key3,
            coreSecurity.version
        )
    }

    private fun encryptHmacRaw(timestamp: String, payload: String): Array<String> {
        // The signed text joins payload, timestamp and hashMacUID() with no separator, e.g.
        // payload "{}" and timestamp "1700" give "{}1700" followed by that value.
        return externalFun.encryptHmacRaw(
            timestamp,
            coreSecurity.imei,
            coreSecurity.imsi,
            payload + timestamp + hashMacUID(),
            coreSecurity.coreSecurityKey.keyAgreementFirst,
            coreSecurity.coreSecurityKey.keyAgreementSecond,
            coreSecurity.coreSecurityKey.keyAgreementThird,
            coreSecurity.version
        )
    }

    /**
     * Keys go in first, second, third order, the same order encryptJson uses.
     */
    private fun decryptJson(timestamp: String, payload: String): String {
        return decryptEncryptedBody(
            timestamp,
            payload,
            coreSecurity.coreSecurityKey.keyAgreementFirst,
            coreSecurity.coreSecurityKey.keyAgreementSecond,
            coreSecurity.coreSecurityKey.keyAgreementThird
        )
    }

    /**
     * Passes keyAgreementSecond as key1 and keyAgreementFirst as key2, the reverse of decryptJson;
     * only the third key keeps its place.
     */
    fun decryptEncryptedBody(timestamp: String, payload: String): String {
        return decryptEncryptedBody(
            timestamp,
            payload,
            coreSecurity.coreSecurityKey.keyAgreementSecond,
            coreSecurity.coreSecurityKey.keyAgreementFirst,
            coreSecurity.coreSecurityKey.keyAgreementThird
        )
    }

    fun decryptEncryptedBody(
        timestamp: String,
        payload: String,
        key1: String,
        key2: String,
        key3: String,
    ): String {
        // Both shorter decryption overloads end here, where imei, imsi and version are added.
        return externalFun.decryptJson(
            timestamp,
            coreSecurity.imei,
            coreSecurity.imsi,
            payload,
            key1,
            key2,
            key3,
            coreSecurity.version
        )
    }

    private fun encryptHmacWar(timestamp: String, payload: String): Array<String> {
        // Unlike encryptHmacRaw, the signed text is the payload alone, with no timestamp or
        // hashMacUID appended.
        return externalFun.encryptHmacWar(
            timestamp,
            coreSecurity.imei,
            coreSecurity.imsi,
            payload,
            coreSecurity.coreSecurityKey.keyAgreementFirst,
            coreSecurity.coreSecurityKey.keyAgreementSecond,
            coreSecurity.coreSecurityKey.keyAgreementThird,
            coreSecurity.version
        )
    }

    private fun generateQr(
        uUid: String,
        secretKey1: String,
        timestamp: Long,
        interval: Int,
        length: Int,
        t0: Int,
    ): String {
        // Every argument is forwarded by name, with no checks on interval, length or t0.
        return externalFun.generateQr(
            uUid = uUid,
            secretKey1 = secretKey1,
            timestamp = timestamp,
            interval = interval,
            length = length,
            t0 = t0
        )
    }

    private fun defaultAlgorithm(): String {
        return externalFun.defaultAlgorithm()
    }

    fun payload(payload: String, determinationTime: String?): String {
        // generateBody1 calls this with the request timestamp; determinationTime may be null.
        return externalFun.payload(payload, determinationTime)
    }

    // Logs only the key lengths so the key material never reaches the log
    private fun logCoreSecurityKey() {
        // Each line reads the key through coreSecurityKey at call time; whether anything is
        // printed depends on the Timber trees planted.
        Timber.tag("KEY_1_CORE_SEC").d("length=%d", coreSecurity.coreSecurityKey.keyAgreementFirst.length)
        Timber.tag("KEY_2_CORE_SEC").d("length=%d", coreSecurity.coreSecurityKey.keyAgreementSecond.length)
        Timber.tag("KEY_3_CORE_SEC").d("length=%d", coreSecurity.coreSecurityKey.keyAgreementThird.length)
    }
}

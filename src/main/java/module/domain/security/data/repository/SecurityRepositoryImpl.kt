/*
 * Keeps a three-part key-agreement key in a local data source, replacing it through a remote key
 * exchange whenever any part is blank. It also wraps the Play Integrity token request in a suspend
 * call that returns a Result. Private helpers decode a JWS payload and check its nonce, package
 * name, timestamp window and certificate digests.
 */
package module.domain.security.data.repository

import android.content.Context
import android.util.Base64
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import module.domain.security.data.api.response.SafetyNetResponse
import module.domain.security.data.api.response.parseSafetyNetResponse
import module.domain.security.domain.abstraction.datasource.SecurityKeyLocalDataSource
import module.domain.security.domain.abstraction.datasource.SecurityKeyRemoteDataSource
import module.domain.security.domain.abstraction.repository.SecurityRepository
import module.libraries.coresec.model.CoreSecurityKey
import module.libraries.datacore.security.Result
import module.libraries.utilities.security.safetynet.SafetyNetUtil
import timber.log.Timber

class SecurityRepositoryImpl(
    private val localDataSource: SecurityKeyLocalDataSource,
    private val remoteDataSource: SecurityKeyRemoteDataSource
) : SecurityRepository {

    /**
     * Baseline in milliseconds that validation subtracts from the response timestamp; it starts at
     * 0.
     */
    private var requestTimeStamp = 0L

    /**
     * 60 * 2 * 1000 = 120000 ms, the two-minute window allowed after requestTimeStamp.
     */
    private val MAX_TIMESTAMP_DURATION = 60 * 2 * 1000
    /**
     * Every failure Result built in this class carries this code.
     */
    private val SAFETY_NET_ERROR_CODE = 499

    /**
     * No backing field, so each read and write goes straight to the local data source.
     */
    override var key: CoreSecurityKey
        get() {
            return localDataSource.key
        }
        set(value) {
            localDataSource.key = value
        }

    override suspend fun initializeKey() {
        // When all three parts are present, this branch only reads the stored key; otherwise a
        // fresh exchange runs.
        if (isKeyAvailable()) {
            key
        } else {
            createKey()
        }
    }

    override suspend fun createKey() {
        // Clearing first means that if requestKeyExchange throws, the key is left at the default
        // CoreSecurityKey() value rather than the previous key.
        clearKey()
        key = remoteDataSource.requestKeyExchange()
    }

    private fun isKeyAvailable(): Boolean {
        val currentKey = key
        // One blank or whitespace-only part is enough to make initializeKey request a new key.
        return currentKey.keyAgreementFirst.isNotBlank()
                && currentKey.keyAgreementSecond.isNotBlank()
                && currentKey.keyAgreementThird.isNotBlank()
    }

    override fun clearKey() {
        key = CoreSecurityKey()
    }


    override suspend fun safetyNetRequest(
        context: Context,
        apiKey: String?,
        nonce: String
    ): Result<String?> {
        // suspendCoroutine bridges the task listeners; the success or failure listener resumes the
        // coroutine.
        return suspendCoroutine { continuation ->
            with(
                IntegrityManagerFactory.create(context).requestIntegrityToken(
                    IntegrityTokenRequest.builder()
                        .setNonce(nonce)
                        .build()
                )
            ) {
                addOnSuccessListener { response ->
                    continuation.resume(Result.Success(response.token()))
                }

                // Failures become FailureWithException with code 499, the exception's localized
                // message and the exception itself.
                addOnFailureListener {
                    continuation.resume(
                        Result.FailureWithException(
                            SAFETY_NET_ERROR_CODE,
                            it.localizedMessage,
                            it
                        )
                    )
                }
            }
        }
    }

    private fun validateResponseJwsResponse(
        response: SafetyNetResponse?,
        context: Context,
        nonce: ByteArray
    ): Result<Boolean> {
        // A null response yields the "jws response null" failure.
        response?.let {
            // Base64.DEFAULT appends a line break, which is why the value is trimmed before it is
            // compared.
            val currentNonce = Base64.encodeToString(nonce, Base64.DEFAULT)
            // Checks run in order, and the first one that fails decides the result.
            return when {
                currentNonce.trim() != response.nonce ->
                    Result.Failure(SAFETY_NET_ERROR_CODE, "invalid nonce")
                context.packageName != response.apkPackageName ->
                    Result.Failure(SAFETY_NET_ERROR_CODE, "invalid package name")
                // For example, requestTimeStamp 1000 and timestampMs 125000 give 124000, which
                // exceeds 120000 and yields "request too long".
                response.timestampMs - requestTimeStamp > MAX_TIMESTAMP_DURATION ->
                    Result.Failure(SAFETY_NET_ERROR_CODE, "request too long")
                // Every digest in the response must appear among the app's computed digests; extra
                // local digests do not cause a failure.
                !SafetyNetUtil.calcApkCertificateDigests(context, context.packageName)
                    .containsAll(response.apkCertificateDigestSha256.toMutableList()) ->
                    Result.Failure(
                        SAFETY_NET_ERROR_CODE,
                        "invalid apk certificate diggest sha256"
                    )
                else ->  Result.Success(true)
            }
        } ?: return  Result.Failure(SAFETY_NET_ERROR_CODE, "jws response null")
    }

    private fun parseJwsResult(jwsResult: String?) : SafetyNetResponse? {
        return jwsResult?.let { s ->
            val tokenParts = s.split(".")
            // A compact JWS splits into header, payload and signature; input that is null or has
            // any other part count returns null.
            return if (tokenParts.size == 3) {
                // Only the payload part is decoded, and flag 0 is Base64.DEFAULT.
                val jwsPayloadStr = android.util.Base64.decode(tokenParts[1], 0)
                parseSafetyNetResponse(String(jwsPayloadStr, Charsets.UTF_8))
            } else {
                null
            }
        }
    }

    private fun logKeyExchange() {
        // Writes each key part at debug level under its own tag.
        Timber.tag(KEY_1_EXCHANGE).d(key.keyAgreementFirst)
        Timber.tag(KEY_2_EXCHANGE).d(key.keyAgreementSecond)
        Timber.tag(KEY_3_EXCHANGE).d(key.keyAgreementThird)
    }

    private companion object {
        const val KEY_1_EXCHANGE = "KEY_1_EXCHANGE"
        const val KEY_2_EXCHANGE = "KEY_2_EXCHANGE"
        const val KEY_3_EXCHANGE = "KEY_3_EXCHANGE"
    }
}

/*
 * Runs the request, buffers the response body as a string, and decides per response whether to
 * return it or throw BraneRoApiException. A 2xx is still scanned for blocking statuses, a 401
 * passes through, and other failures are classified from the body text. Connection-level failures
 * collapse into one "502" error. The body is consumed by string(), so every path that returns a
 * response rebuilds it from the saved text.
 */
package module.common.core.data.interceptor

import android.content.Context
import com.branero.baseusecase.numberOnly
import java.io.EOFException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import module.corecustomer.basedata.Logger
import module.corecustomer.basedata.interceptor.HTTPCodeResponseInterceptor
import module.corecustomer.customerhub.deeplink.Navigator
import module.corecustomer.customerhub.feature.GenericErrorModule
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.datacore.neworkdata.BraneRoApiException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import timber.log.Timber

/**
 * Turns HTTP results and server status codes into BraneRoApiException. For time drift, code "12"
 * and blocking statuses it also opens the generic error screen.
 */
class HTTPCodeResponseInterceptorImpl(
    internal val context: Context,
    internal val activityDataManager: ActivityDataManager,
    private val genericErrorModule: GenericErrorModule,
    private val logger: Logger
) : HTTPCodeResponseInterceptor {

    /**
     * Created only on first use. It adapts this interceptor's context and activityDataManager to
     * Navigator so navigateTo can be called from inside the network chain.
     */
    private val navigator by lazy {
        object : Navigator {
            override val context: Context = this@HTTPCodeResponseInterceptorImpl.context
            override var activityDataManager: ActivityDataManager =
                this@HTTPCodeResponseInterceptorImpl.activityDataManager
        }
    }

    @Suppress("ThrowsCount")
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val suspectedRes = chain.proceed(request = chain.request())

            // The body is read exactly once. suspectedNewBody rebuilds it with the original
            // content type, or with application/json when none was given.
            val suspectedPlainBodyString = suspectedRes.body?.string()
            val suspectedHeaderMediaType = suspectedRes.body?.contentType()
                ?: "application/json".toMediaTypeOrNull()

            val suspectedNewBody = suspectedPlainBodyString?.toResponseBody(
                contentType = suspectedHeaderMediaType
            )

            return when {

                // A 2xx can still abort here. checkForBlockingError may throw, and the outer catch
                // blocks list only network exception types, so its exception escapes to the
                // caller.
                suspectedRes.isSuccessful -> {
                    checkForBlockingError(suspectedPlainBodyString)

                    suspectedRes
                        .newBuilder()
                        .body(body = suspectedNewBody)
                        .build()
                }

                // A 401 is returned with its body unread, so later code decides how to handle it.
                suspectedRes.code == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    suspectedRes
                        .newBuilder()
                        .body(body = suspectedNewBody)
                        .build()
                }

                // With no body or a blank body, the HTTP code becomes the status. For example, a
                // 500 with a blank body gives BraneRoApiException("500", reason phrase).
                suspectedPlainBodyString.isNullOrBlank() -> {
                    throw BraneRoApiException(
                        status = suspectedRes.code.toString(),
                        apiMessage = suspectedRes.message
                    )
                }

                // The first two are plain substring checks on the raw body, so their order decides
                // the result. The "12" branch matches only a JSON body whose status is "12".
                suspectedPlainBodyString.contains("08") &&
                        suspectedPlainBodyString
                            .contains("Unauthorized") -> {
                    Timber.tag("error_unauthorized").e(suspectedPlainBodyString)
                    throw BraneRoApiException("08", "Failed key agreement")
                }

                suspectedPlainBodyString.contains("07") &&
                        suspectedPlainBodyString
                            .contains("Failed time drift") -> {

                    // A body without a string "message" throws a JSON or cast exception here, not
                    // BraneRoApiException.
                    val data = JSONObject(suspectedPlainBodyString)
                    val responseMessage = data["message"] as String

                    // The error screen gets code 7 before the exception is thrown, so the caller
                    // sees both the navigation and the failure.
                    navigator.navigateTo(
                        genericErrorModule,
                        GenericErrorModule.Payload(
                            errorCode = "07".toInt(),
                            errorMessage = responseMessage
                        )
                    )

                    Timber.tag("error_timedrift").e(suspectedPlainBodyString)
                    throw BraneRoApiException("07", responseMessage)
                }

                // runCatching turns a non-JSON body into null instead of throwing, so that body
                // falls through to else. optString yields "" when status is absent.
                runCatching { JSONObject(suspectedPlainBodyString).optString("status") }.getOrNull() == "12" -> {

                    // These reads are not guarded. A missing "data" object or a non-string field
                    // throws a JSON or cast exception rather than BraneRoApiException.
                    val responseData = JSONObject(suspectedPlainBodyString)
                    val responseMessage = responseData["message"] as String

                    val responseObjectData = responseData.getJSONObject("data")
                    val responseLabel = responseObjectData["label"] as String
                    val responseDescription = responseObjectData["description"] as String
                    val responseAction = responseObjectData["action"] as String

                    navigator.navigateTo(
                        genericErrorModule,
                        GenericErrorModule.Payload(
                            errorCode = "12".toInt(),
                            errorMessage = responseMessage,
                            label = responseLabel,
                            description = responseDescription,
                            action = responseAction
                        )
                    )

                    Timber.tag("error_root_emulator_detected").e(suspectedPlainBodyString)
                    throw BraneRoApiException("12", responseMessage)
                }

                else -> {
                    // Gets any failed body that matched none of the cases above. throwException
                    // never returns.
                    throwException(suspectedPlainBodyString)
                }
            }

        } catch (ex: UnknownHostException) {
            // Each of these failures, AssertionError included, gets the same "502" status and
            // message, so callers cannot tell them apart.
            throw BraneRoApiException("502", "No Internet Connection")
        } catch (ex: SocketTimeoutException) {
            throw BraneRoApiException("502", "No Internet Connection")
        } catch (ex: ConnectException) {
            throw BraneRoApiException("502", "No Internet Connection")
        } catch (ex: SSLHandshakeException) {
            throw BraneRoApiException("502", "No Internet Connection")
        } catch (ex: EOFException) {
            throw BraneRoApiException("502", "No Internet Connection")
        } catch (ex: AssertionError) {
            throw BraneRoApiException("502", "No Internet Connection")
        }
    }

    /**
     * Returns normally for a null body, a JSON object lacking status or message, an unlisted
     * status, or the new force-update code. Any parse or cast failure becomes a "666" error
     * carrying the raw body, so a 2xx whose body is not a JSON object is rejected.
     */
    private fun checkForBlockingError(plainBodyString: String?) {
        try {

            if (plainBodyString == null) {
                return
            }

            val suspectedResponse = JSONObject(plainBodyString)
            if (suspectedResponse.has("status") && suspectedResponse.has("message")) {

                val responseStatus = suspectedResponse["status"] as String
                val responseMessage = suspectedResponse["message"] as String

                // Shows the error screen; everything but the new force update also aborts the request
                fun navigateTo(updateCode: Int) {

                    navigator.navigateTo(
                        genericErrorModule,
                        GenericErrorModule.Payload(
                            errorCode = updateCode,
                            errorMessage = responseMessage
                        )
                    )

                    if (updateCode != RC_FORCE_UPDATE_NEW_INT) {
                        Timber.tag("error_maintenance").e(plainBodyString)
                        throw BraneRoApiException(responseStatus, responseMessage)
                    }
                }

                // Example: {"status":"0328","message":"Down"} opens the screen with code 328 and
                // throws ("0328", "Down"). "ANS00403" opens it with 1403 and lets the response
                // through.
                when (responseStatus) {
                    RC_MAINTENANCE -> navigateTo(RC_MAINTENANCE_INT)
                    RC_FORCE_UPDATE_NEW -> navigateTo(RC_FORCE_UPDATE_NEW_INT)
                    RC_FORCE_UPDATE -> {
                        // This screen code comes from the status string through numberOnly, not
                        // from a fixed constant.
                        val responseCodeInt = responseStatus.numberOnly().toInt()

                        navigateTo(responseCodeInt)
                    }
                }
            }
        } catch (ex: BraneRoApiException) {
            // Rethrown as-is so the statuses thrown by navigateTo are not replaced by "666" below.
            throw ex
        } catch (ex: Exception) {
            Timber.tag("error_uncaught_network").e(ex.localizedMessage.toString())
            throw BraneRoApiException("666", "Uncaught Network error : $plainBodyString")
        }
    }

    /**
     * Never returns. A JSON object with status and message yields those two values, and anything
     * else yields "666" with the raw body appended.
     */
    private fun throwException(
        plainBodyString: String
    ): Nothing {

        try {

            val suspectedResponse = JSONObject(plainBodyString)
            if (suspectedResponse.has("status") && suspectedResponse.has("message")) {

                val responseStatus = suspectedResponse["status"] as String
                val responseMessage = suspectedResponse["message"] as String

                Timber.tag("error_exceptions").e(" $responseStatus - $responseMessage")
                throw BraneRoApiException(responseStatus, responseMessage)

            } else {
                throw BraneRoApiException("666", "Uncaught Network error : $plainBodyString")
            }

        } catch (ex: BraneRoApiException) {
            throw ex
        } catch (ex: Exception) {
            // Covers non-JSON text and non-string status or message values, such as a plain-text
            // error page.
            throw BraneRoApiException("666", "Uncaught Network error : $plainBodyString")
        }
    }

    companion object {
        private const val RC_MAINTENANCE = "0328"
        private const val RC_MAINTENANCE_INT = 328

        private const val RC_FORCE_UPDATE = "888888"
        private const val RC_FORCE_UPDATE_NEW = "ANS00403"
        private const val RC_FORCE_UPDATE_NEW_INT = 1403
    }
}

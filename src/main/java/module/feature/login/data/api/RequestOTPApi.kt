/*
 * Declares the Retrofit contract for asking the server to send an OTP: a suspend POST to the
 * relative path "otp" with a RequestOTP body, answered by BaseResponseOTP<ResponseOTP>. The
 * constants hold the channel, type and server result codes that relate to OTP limits.
 */
package module.feature.login.data.api

import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object RequestOTPApi {
    const val CHANNEL = "twallet"
    const val TYPE = "registrasi"
    const val WRONG_OTP_LIMIT = "10010010"
    const val WRONG_OTP_LIMIT_REQUEST_OTP = "SH_08"
    const val REQUEST_OTP_LIMIT = "06"
    const val REQUEST_OTP_LIMIT_DEV = "SH_06"
    const val url = "otp"

    /**
     * The defaults for type and channel are the same strings as TYPE and CHANNEL, so callers
     * usually pass only msisdn.
     */
    data class RequestOTP(
        val msisdn: String?,
        val type: String? = "registrasi",
        val channel: String? = "twallet",
    )

    /**
     * This is open so it can be subclassed, and it adds a top-level refId next to what
     * BaseResponse<T> carries.
     */
    open class BaseResponseOTP<T>(
        val refId: String?
    ) : BaseResponse<T>()

    data class ResponseOTP(
        val counter: Int?,
        val maxCounter: Int?,
        val content: String?,
        val warning: String?,
        val title: String?,
        val info: String?,
    )


    interface Api {
        @POST(url)
        suspend fun requestOTP(
            @Body
            requestOTPForLogin: RequestOTP,
        ): BaseResponseOTP<ResponseOTP>
    }
}

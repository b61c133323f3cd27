/*
 * Declares the Retrofit inquiry call for a recurring transaction, plus three result-code strings.
 * The body is a free-form map, so its keys and value types are whatever the caller puts in, and
 * the converter writes it as one JSON object.
 */
package module.features.recurring.data.api

import module.features.recurring.data.api.response.RecurringInquiryResponse
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

object InquiryRecurringApi {

    interface Api {
        @POST("transaction/{url}")
        suspend fun requestInquiryRecurring(
            @Header("x-koya-geheim") timestamp: String,
            @Path("url", encoded = true) urlInquiry: String,
            @Header("msisdn") msisdn: String,
            @Header("customerId") customerId: String,
            @Body requestConfirm: HashMap<String, Any>
        ) : BaseResponse<RecurringInquiryResponse>
    }

    /**
     * The codes are strings, so a match must compare text, e.g. "00", not the number 0.
     */
    const val SUCCESS = "00"
    const val EXIST = "69"
    const val FAILED = "99"
}

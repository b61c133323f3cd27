/*
 * Declares the Retrofit call that confirms a recurring transaction, sending a timestamp header, an
 * inquiry path and a body with the transaction id and PIN.
 */
package module.features.recurring.data.api

import module.features.recurring.data.api.request.RequestRecurringConfirm
import module.features.recurring.data.api.response.RecurringConfirmationResponse
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

object ConfirmationRecurringApi {

    interface Api {
        /**
         * With encoded = true, slashes in urlInquiry are not escaped, so "a/b" posts to
         * transaction/a/b.
         */
        @POST("transaction/{url}")
        suspend fun requestConfirmationRecurring(@Header("x-koya-geheim") timestamp: String, @Path("url", encoded = true) urlInquiry: String, @Body requestConfirm: RequestRecurringConfirm) : BaseResponse<RecurringConfirmationResponse>
    }
}

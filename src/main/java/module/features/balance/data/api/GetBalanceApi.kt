package module.features.balance.data.api

import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET

object GetBalanceApi {

    /**
     * URL for get balance
     */
    const val url : String = "user/balance"

    interface Api {

        /**
         * Send request to get user balance
         *
         */
        @GET(url)
        suspend fun getBalance(): BaseResponse<ResponseBalance>
    }

    /**
     * Both fields are nullable, and the balance value arrives as a String, not a number.
     */
    data class ResponseBalance(
        val currency: String?,
        val value: String?,
    )
}

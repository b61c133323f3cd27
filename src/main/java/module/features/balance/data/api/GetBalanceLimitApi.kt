package module.features.balance.data.api

import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET

object GetBalanceLimitApi {

    /**
     * Url for get balance limit
     */
    const val url : String = "user/remaining/balance"

    interface Api {

        /**
         * Send request to get user balance limit
         *
         */
        @GET(url)
        suspend fun getBalanceLimit(): BaseResponse<ResponseBalanceLimit>
    }

    /**
     * All limits are nullable, so a field missing from the response becomes null rather than zero.
     */
    data class ResponseBalanceLimit(
        val maxBalance: Int?,
        val maxTopUp: Int?,
        val maxCumulative: Int?
    )
}

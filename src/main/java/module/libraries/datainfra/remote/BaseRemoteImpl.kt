/*
 * Base class for remote data sources. It builds Retrofit service proxies and unwraps response
 * envelopes. Any status other than "00", or a missing data payload, throws BraneRoApiException
 * with the server message, or an empty one. The data-returning check runs the status check first,
 * so a failed status is reported before any null-data error.
 */
package module.libraries.datainfra.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import module.libraries.datacore.neworkdata.BraneRoApiException
import retrofit2.Retrofit

abstract class BaseRemoteImpl(
    val retrofit: Retrofit
) {
    /**
     * The reified type lets callers write service<Api>() without passing a class.
     */
    protected inline fun <reified ServiceClass> service(): ServiceClass {
        return retrofit.create(ServiceClass::class.java)
    }

    protected fun <Data> validateResponse(baseResponse: BaseResponse<Data>): Data {
        validateResponse(baseResponse as BaseEmptyBodyResponse)
        return baseResponse.data
            ?: throw BraneRoApiException(baseResponse.status, baseResponse.message ?: "")
    }

    protected fun validateResponse(baseResponse: BaseEmptyBodyResponse) {
        if (baseResponse.status != "00") {
            throw BraneRoApiException(baseResponse.status, baseResponse.message ?: "")
        }
    }

    @JvmName("validateResponseData")
    protected fun <Data> BaseResponse<Data>.validateResponse(): Data = validateResponse(this)

    @JvmName("validateResponseEmpty")
    protected fun BaseEmptyBodyResponse.validateResponse() = validateResponse(this)

    /**
     * This starts fire-and-forget work in a new IO scope per call, so callers can't cancel or
     * await it.
     */
    protected fun runAsync(func: suspend () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch { func() }
    }
}

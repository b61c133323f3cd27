/*
 * Base for data sources that read canned JSON from a DummyNetwork by key, parse it with Gson into
 * the requested type, and check server-style responses. Validation throws BraneRoApiException when
 * the status is not "00" or when a typed response carries no data.
 */
package module.corecustomer.basedata.datasource

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import module.libraries.datainfra.remote.BaseResponse

abstract class BaseDummyNetworkDataSourceImpl(
    val dummyNetwork: DummyNetwork
) {
    @Throws(BraneRoApiException::class)
    protected suspend inline fun <reified T> getModel(key: String): T {
        val jsonString = dummyNetwork.getJsonString(key)
        // A blank string, including one that is only whitespace, fails with code "1233" before
        // Gson sees it.
        if (jsonString.isBlank()) {
            throw BraneRoApiException("1233", "Dummy data empty")
        } else {
            val gson = Gson()
            return gson.fromJson<T>(jsonString, object : TypeToken<T>() {}.type)
        }
    }

    protected fun <Data> validateResponse(
        baseResponse: BaseResponse<Data>
    ): Data {
        // The status is checked first, so a failing status is reported even when data is present.
        validateResponse(baseResponse as BaseEmptyBodyResponse)
        val data = baseResponse.data
        if (data == null) {
            throw BraneRoApiException(baseResponse.status, baseResponse.message ?: "")
        } else {
            return data
        }
    }

    protected fun validateResponse(
        baseResponse: BaseEmptyBodyResponse
    ) {
        // "00" is the only status treated as success
        if (baseResponse.status != "00") {
            throw BraneRoApiException(baseResponse.status, baseResponse.message ?: "")
        }
    }
}

/*
 * Declares suspending calls that fetch lists of address entries, each wrapped in BaseResponse.
 */
package com.branero.multiplatform.opor.domain.abstraction.api

import com.branero.multiplatform.core.datainfra.remote.BaseResponse
import com.branero.multiplatform.opor.data.response.AddressResponse

interface AddressApi {
    suspend fun getProvinces(): BaseResponse<List<AddressResponse>>
    /**
     * Fetches the entry list selected by the given key, separate from the province list.
     */
    suspend fun getAddress(key: String): BaseResponse<List<AddressResponse>>
}

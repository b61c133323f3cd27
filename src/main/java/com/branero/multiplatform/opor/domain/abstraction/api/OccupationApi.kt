/*
 * Declares one suspending call that fetches the occupation list wrapped in BaseResponse.
 */
package com.branero.multiplatform.opor.domain.abstraction.api

import com.branero.multiplatform.core.datainfra.remote.BaseResponse
import com.branero.multiplatform.opor.data.response.OccupationResponse

interface OccupationApi {
    suspend fun getOccupation(): BaseResponse<List<OccupationResponse>>
}

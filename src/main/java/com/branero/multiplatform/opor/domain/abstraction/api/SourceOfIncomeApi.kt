/*
 * Declares one suspending call that fetches income-source entries wrapped in BaseResponse; toData
 * maps each entry.
 */
package com.branero.multiplatform.opor.domain.abstraction.api

import com.branero.multiplatform.core.datainfra.remote.BaseResponse
import com.branero.multiplatform.opor.data.response.SourceOfIncomeResponse

interface SourceOfIncomeApi {
    suspend fun getSourceOfIncome(): BaseResponse<List<SourceOfIncomeResponse>>
}

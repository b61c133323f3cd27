/*
 * Adds nullable paging totals to BaseResponse for paged history list responses.
 */
package module.feature.history.data.api

import module.libraries.datainfra.remote.BaseResponse

class BaseResponseHistoryCollection<T : Any>(
    val pages: Int?,
    val count: Int?,
    val current: Int?
) : BaseResponse<T>()

/*
 * Turns a server envelope into its payload or a BraneRoApiException, treating status "00" as the
 * only success code.
 */
package com.branero.multiplatform.core.datainfra.remote

import module.libraries.datacore.neworkdata.BraneRoApiException

fun <Data : Any> validateResponse(baseResponse: BaseResponse<Data>): Data {
    // Check the status first through the empty-body overload
    validateResponse(baseResponse as BaseEmptyBodyResponse)
    // A "00" status with null data still throws, carrying the same status and message.
    return baseResponse.data ?: throw BraneRoApiException(baseResponse.status, baseResponse.message.orEmpty())
}

fun validateResponse(baseResponse: BaseEmptyBodyResponse) {
    if (baseResponse.status != "00")
        throw BraneRoApiException(baseResponse.status, baseResponse.message.orEmpty())
}

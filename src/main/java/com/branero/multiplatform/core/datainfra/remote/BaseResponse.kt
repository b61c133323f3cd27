/*
 * Serializable response that adds an optional typed data payload to BaseEmptyBodyResponse.
 */
package com.branero.multiplatform.core.datainfra.remote

import kotlinx.serialization.Serializable

@Serializable
open class BaseResponse<T>(var data: T? = null): BaseEmptyBodyResponse()

/*
 * Serializable base for responses that carry only optional message and status fields.
 */
package com.branero.multiplatform.core.datainfra.remote

import kotlinx.serialization.Serializable

@Serializable
open class BaseEmptyBodyResponse(
    var message: String? = null,
    var status: String? = null,
)

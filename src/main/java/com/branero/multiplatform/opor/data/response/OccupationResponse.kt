/*
 * Serializable record of one occupation entry as received, with every field optional and
 * defaulting to null.
 */
package com.branero.multiplatform.opor.data.response

import kotlinx.serialization.Serializable

@Serializable
data class OccupationResponse(
    val id: String? = null,
    val value: String? = null,
    val version: String? = null,
    val key: String? = null,
    val group: String? = null
)

/*
 * Holds one decoded income-source entry; any field missing from the payload stays null.
 */
package com.branero.multiplatform.opor.data.response

import kotlinx.serialization.Serializable

@Serializable
data class SourceOfIncomeResponse(
    val id: String? = null,
    val key: String? = null,
    val value: String? = null
)

/*
 * Nullable form of one address entry; any missing field defaults to null.
 */
package com.branero.multiplatform.opor.data.response

import kotlinx.serialization.Serializable

@Serializable
data class AddressResponse(
    val id: String? = null,
    val key: String? = null,
    val value: String? = null,
)

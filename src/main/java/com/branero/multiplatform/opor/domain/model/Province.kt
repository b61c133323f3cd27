/*
 * Holds one province; id can be reassigned, and equality and hashing follow its current value.
 */
package com.branero.multiplatform.opor.domain.model

data class Province(
    var id: String,
    val name: String,
    val cpsName: String
)

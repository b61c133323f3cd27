/*
 * Holds one income source as id, key and value strings.
 */
package com.branero.multiplatform.opor.domain.model

data class SourceOfIncome(
    val id: String,
    val key: String,
    val value: String
)

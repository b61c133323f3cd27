/*
 * Holds one district as three strings; equality compares all three.
 */
package com.branero.multiplatform.opor.domain.model

data class District(
    val id: String,
    val name: String,
    val cpsName: String
)

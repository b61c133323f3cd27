/*
 * Holds one sub-district as three strings; equality compares all three.
 */
package com.branero.multiplatform.opor.domain.model

data class SubDistrict(
    val id: String,
    val name: String,
    val cpsName: String
)

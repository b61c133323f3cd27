/*
 * Holds one city as three strings; equality compares all three.
 */
package com.branero.multiplatform.opor.domain.model

data class City(
    val id: String,
    val name: String,
    val cpsName: String
)

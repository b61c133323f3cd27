/*
 * Holds one occupation; equality covers all six fields, including version and highRisk.
 */
package com.branero.multiplatform.opor.domain.model

data class Occupation(
    val id: String,
    val value: String,
    val highRisk: Boolean,
    val version: String,
    val key: String,
    val group: String
)

/*
 * Converts a received occupation into the domain Occupation by parsing its value text as a JSON
 * object to get a display title and a high-risk flag; every other missing field becomes an empty
 * string.
 */
@file:JvmName("OccupationResponseKt")

package com.branero.multiplatform.opor.data.response

import com.branero.multiplatform.opor.domain.model.Occupation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

fun OccupationResponse.toData() : Occupation{
    val json = Json.parseToJsonElement(this.value ?: "")
    val valueMap = json.jsonObject.toMutableMap()

    // A missing defaultName key gives an empty title.
    val title = valueMap["defaultName"]?.jsonPrimitive?.content ?: ""
    // A missing highRisk key counts as false, while a non-boolean value makes the conversion
    // throw.
    val highRisk = valueMap["highRisk"]?.jsonPrimitive?.boolean ?: false

    return Occupation(
        id = this.id ?: "",
        value = title,
        highRisk = highRisk,
        version = this.version ?: "",
        key = this.key ?: "",

        group = this.group ?: ""
    )
}

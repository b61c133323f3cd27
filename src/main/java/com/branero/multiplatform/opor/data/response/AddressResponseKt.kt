/*
 * Turns one address response into any of the four address levels, each with the same field
 * mapping.
 */
@file:JvmName("AddressResponseKt")

package com.branero.multiplatform.opor.data.response

import com.branero.multiplatform.opor.domain.model.City
import com.branero.multiplatform.opor.domain.model.District
import com.branero.multiplatform.opor.domain.model.Province
import com.branero.multiplatform.opor.domain.model.SubDistrict
import kotlin.jvm.JvmName

/**
 * The key becomes name and the value becomes cpsName, and a null field becomes an empty string, so
 * an all-null response still gives a Province.
 */
internal fun AddressResponse.toProvince(): Province = Province(
    id = id.orEmpty(),
    name = key.orEmpty(),
    cpsName = value.orEmpty(),
)

internal fun AddressResponse.toCity(): City = City(
    id = id.orEmpty(),
    name = key.orEmpty(),
    cpsName = value.orEmpty(),
)

internal fun AddressResponse.toDistrict(): District = District(
    id = id.orEmpty(),
    name = key.orEmpty(),
    cpsName = value.orEmpty(),
)

internal fun AddressResponse.toSubDistrict(): SubDistrict = SubDistrict(
    id = id.orEmpty(),
    name = key.orEmpty(),
    cpsName = value.orEmpty(),
)

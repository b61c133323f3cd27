/*
 * Converts one ResponseGetAddress into each address-level domain model using the same mapping: id
 * to id, key to name and value to cpsName, with nulls replaced by orEmpty.
 */
package module.feature.kyc.data.api

import module.feature.kyc.domain.model.City
import module.feature.kyc.domain.model.District
import module.feature.kyc.domain.model.Province
import module.feature.kyc.domain.model.SubDistrict

/**
 * Provinces and lower levels share this response type, so the caller picks the level.
 */
fun ResponseGetAddress.toProvince() = Province(
    id = id.orEmpty(),
    name = key.orEmpty(),
    cpsName = value.orEmpty(),
)

fun ResponseGetAddress.toCity() = City(
    id = id.orEmpty(),
    name = key.orEmpty(),
    cpsName = value.orEmpty(),
)

fun ResponseGetAddress.toDistrict() = District(
    id = id.orEmpty(),
    name = key.orEmpty(),
    cpsName = value.orEmpty(),
)

fun ResponseGetAddress.toSubDistrict() = SubDistrict(
    id = id.orEmpty(),
    name = key.orEmpty(),
    cpsName = value.orEmpty(),
)

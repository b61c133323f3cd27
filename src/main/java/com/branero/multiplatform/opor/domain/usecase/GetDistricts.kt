/*
 * Fetches the districts of one city from the repository by the city's key; build hands the key on
 * and returns the repository's list unchanged.
 */
package com.branero.multiplatform.opor.domain.usecase

import com.branero.multiplatform.core.datacore.usecase.UseCaseParam
import com.branero.multiplatform.opor.domain.abstraction.repository.OporRepository
import com.branero.multiplatform.opor.domain.model.District

class GetDistricts(
    private val oporRepository: OporRepository
) : UseCaseParam<List<District>, GetDistricts.Param>() {
    data class Param(
        val cityKey: String
    )

    override suspend fun build(params: Param): List<District> {
        return oporRepository.getDistricts(params.cityKey)
    }
}

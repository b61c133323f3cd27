/*
 * Fetches the cities of one province from the repository by the province's key; build hands the
 * key on and returns the repository's list unchanged.
 */
package com.branero.multiplatform.opor.domain.usecase

import com.branero.multiplatform.core.datacore.usecase.UseCaseParam
import com.branero.multiplatform.opor.domain.abstraction.repository.OporRepository
import com.branero.multiplatform.opor.domain.model.City

class GetCities(
    private val oporRepository: OporRepository
) : UseCaseParam<List<City>, GetCities.Param>() {
    data class Param(
        val provinceKey: String
    )

    override suspend fun build(params: Param): List<City> {
        return oporRepository.getCities(params.provinceKey)
    }
}

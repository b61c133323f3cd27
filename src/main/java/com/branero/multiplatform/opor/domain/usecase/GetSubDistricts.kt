/*
 * Fetches the sub-districts of one district from the repository by the district's key; build hands
 * the key on and returns the repository's list unchanged.
 */
package com.branero.multiplatform.opor.domain.usecase

import com.branero.multiplatform.core.datacore.usecase.UseCaseParam
import com.branero.multiplatform.opor.domain.abstraction.repository.OporRepository
import com.branero.multiplatform.opor.domain.model.SubDistrict

class GetSubDistricts(
    private val oporRepository: OporRepository
) : UseCaseParam<List<SubDistrict>, GetSubDistricts.Param>() {
    data class Param(
        val districtKey: String
    )

    override suspend fun build(params: Param): List<SubDistrict> {
        return oporRepository.getSubDistricts(params.districtKey)
    }
}

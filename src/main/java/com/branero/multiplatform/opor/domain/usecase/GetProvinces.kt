/*
 * Fetches every province from the repository; build takes no input and returns the repository's
 * list unchanged.
 */
package com.branero.multiplatform.opor.domain.usecase

import com.branero.multiplatform.core.datacore.usecase.UseCase
import com.branero.multiplatform.opor.domain.abstraction.repository.OporRepository
import com.branero.multiplatform.opor.domain.model.Province

class GetProvinces(
    private val oporRepository: OporRepository
) : UseCase<List<Province>>() {

    override suspend fun build(): List<Province> {
        return oporRepository.getProvinces()
    }
}

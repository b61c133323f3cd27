/*
 * Fetches the list of occupations from the repository; build takes no input and returns the
 * repository's list as it comes.
 */
package com.branero.multiplatform.opor.domain.usecase

import com.branero.multiplatform.core.datacore.usecase.UseCase
import com.branero.multiplatform.opor.domain.abstraction.repository.OporRepository
import com.branero.multiplatform.opor.domain.model.Occupation

class GetOccupationCollection(
    private val oporRepository: OporRepository
) : UseCase<List<Occupation>>() {

    override suspend fun build(): List<Occupation> {
        return oporRepository.getOccupation()
    }
}

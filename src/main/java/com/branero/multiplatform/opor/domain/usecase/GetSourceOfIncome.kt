/*
 * Fetches the sources of income from the repository; build takes no input and returns the
 * repository's list as it comes.
 */
package com.branero.multiplatform.opor.domain.usecase

import com.branero.multiplatform.core.datacore.usecase.UseCase
import com.branero.multiplatform.opor.domain.abstraction.repository.OporRepository
import com.branero.multiplatform.opor.domain.model.SourceOfIncome

class GetSourceOfIncome(
    private val oporRepository: OporRepository
) : UseCase<List<SourceOfIncome>>() {

    override suspend fun build(): List<SourceOfIncome> {
        return oporRepository.getSourceOfIncome()
    }
}

/*
 * Use case that passes a Param's item count and date range to InsiderRepository and returns its
 * list unchanged.
 */
package module.feature.home.domain

import module.feature.home.domain.abstraction.repository.InsiderRepository
import module.feature.home.domain.model.InsiderData
import module.libraries.datacore.usecase.UseCaseParam
import java.util.Date

class FetchDataInsider(
    private val insiderRepository: InsiderRepository
) : UseCaseParam<List<InsiderData>, FetchDataInsider.Param>() {

    data class Param(
        val totalItem: Int,
        val fromDate: Date,
        val toDate: Date
    )

    /**
     * Adds no filtering. Limits and the content-card check come from the repository.
     */
    override suspend fun build(params: Param): List<InsiderData> {
        return insiderRepository.getInsiderData(params.totalItem, params.fromDate, params.toDate)
    }
}

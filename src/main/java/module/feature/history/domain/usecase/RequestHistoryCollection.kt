/*
 * Wraps the repository's collection request as a parameterised flow use case; build passes Param's
 * status, page and limit straight through and returns the repository's Flow unchanged.
 */
package module.feature.history.domain.usecase

import kotlinx.coroutines.flow.Flow

import module.fature.history.domain.model.RequestHistoryCollectionStatus
import module.feature.history.domain.repository.HistoryRepository
import module.libraries.datacore.usecase.UseCaseFlowParam

class RequestHistoryCollection(
    private val historyRepository: HistoryRepository
) : UseCaseFlowParam<RequestHistoryCollectionStatus, RequestHistoryCollection.Param>() {
    override suspend fun build(param: Param): Flow<RequestHistoryCollectionStatus> {
        return historyRepository.requestHistoryCollection(
            param.status,
            param.page,
            param.limit
        )
    }

    /**
     * Page and limit are not checked here; any value reaches the repository as given.
     */
    data class Param(
        val status: String,
        val page: Int,
        val limit: Int
    )
}

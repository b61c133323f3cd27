/*
 * Wraps the repository's detail request as a parameterised flow use case; build passes Param's
 * transaction id and status through and returns the repository's Flow unchanged.
 */
package module.feature.history.domain.usecase

import kotlinx.coroutines.flow.Flow

import module.fature.history.domain.model.RequestHistoryDetailStatus
import module.feature.history.domain.repository.HistoryRepository
import module.libraries.datacore.usecase.UseCaseFlowParam

class RequestHistoryDetail(
    private val historyRepository: HistoryRepository
) : UseCaseFlowParam<RequestHistoryDetailStatus, RequestHistoryDetail.Param>() {
    override suspend fun build(param: Param): Flow<RequestHistoryDetailStatus> {
        return historyRepository.requestHistoryDetail(
            param.transactionMfsTrxID,
            param.transactionStatus
        )
    }

    /**
     * Both fields go on to the repository; neither is checked for blank values here.
     */
    data class Param(
        val transactionMfsTrxID: String,
        val transactionStatus: String
    )
}

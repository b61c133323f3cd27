/*
 * Fetches one page of a category's inbox as a Flow, filling in the user's msisdn from the user
 * config on each call.
 */
package module.feature.inbox.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.common.core.domain.repository.UserConfigRepository
import module.feature.inbox.domain.model.RequestInboxCollectionStatus
import module.feature.inbox.domain.repository.InboxRepository
import module.libraries.datacore.usecase.UseCaseFlowParam

class RequestListInbox(
    private val inboxRepository: InboxRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseFlowParam<RequestInboxCollectionStatus, RequestListInbox.Param>() {
    override suspend fun build(param: Param): Flow<RequestInboxCollectionStatus> {
        return inboxRepository.requestListInbox(
            userConfigRepository.getMSISDN(),
            param.idCategory,
            param.page,
            param.limit
        )
    }

    /**
     * The page number is passed through as given; the use case neither advances it nor checks it
     * against the total.
     */
    data class Param(
        val idCategory: Int,
        val page: Int,
        val limit: Int
    )
}

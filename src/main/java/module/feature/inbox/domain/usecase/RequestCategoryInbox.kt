package module.feature.inbox.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.common.core.domain.repository.UserConfigRepository
import module.feature.inbox.domain.model.RequestCategoryInboxStatus
import module.feature.inbox.domain.repository.InboxRepository
import module.libraries.datacore.usecase.UseCaseFlow

class RequestCategoryInbox(
    private val inboxRepository: InboxRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseFlow<RequestCategoryInboxStatus>() {
    /**
     * The msisdn and language are read on every call, so names follow the current user setting.
     */
    override suspend fun build(): Flow<RequestCategoryInboxStatus> {
        return inboxRepository.requestCategoryInbox(
            userConfigRepository.getMSISDN(),
            userConfigRepository.getLanguage()
        )
    }
}

package module.feature.inbox.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.inbox.domain.repository.InboxRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

/**
 * The param is the category id whose items are all marked read.
 */
class RequestMarkReadAllInbox(
    private val inboxRepository: InboxRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseEmptyBodyParam<Int>() {
    override suspend fun build(param: Int) {
        inboxRepository.requestMarkReadAllInbox(userConfigRepository.getMSISDN(), param)
    }
}

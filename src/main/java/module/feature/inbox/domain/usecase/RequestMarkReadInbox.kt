package module.feature.inbox.domain.usecase

import module.feature.inbox.domain.repository.InboxRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

/**
 * The param is the id of the inbox item marked read.
 */
class RequestMarkReadInbox(
    private val inboxRepository: InboxRepository
) : UseCaseEmptyBodyParam<String>() {
    override suspend fun build(param: String) {
        inboxRepository.requestMarkReadInbox(param)
    }
}

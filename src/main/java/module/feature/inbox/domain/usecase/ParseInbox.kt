package module.feature.inbox.domain.usecase

import module.feature.inbox.domain.model.Inbox
import module.feature.inbox.domain.repository.InboxRepository
import module.libraries.datacore.usecase.UseCaseSyncParam

/**
 * Runs synchronously: turns a push notification's JSON into an Inbox item.
 */
class ParseInbox(
    private val inboxRepository: InboxRepository
) : UseCaseSyncParam<Inbox, String>() {
    override fun build(param: String): Inbox {
        return inboxRepository.parseInbox(param)
    }
}

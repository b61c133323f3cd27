/*
 * Adds up the unread counts of every category the server returns into a single number.
 */
package module.feature.inbox.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.inbox.domain.model.RequestCategoryInboxStatus
import module.feature.inbox.domain.repository.InboxRepository
import module.libraries.datacore.usecase.UseCase

/**
 * Total unread items over all categories, fetched from the server without the cache.
 */
class GetUnreadInbox(
    private val inboxRepository: InboxRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCase<Int>() {
    override suspend fun build(): Int {
        // The msisdn and language are read fresh on each build.
        val status = inboxRepository.requestCategoryInboxRemote(
            userConfigRepository.getMSISDN(),
            userConfigRepository.getLanguage()
        )
        // Any non-remote result gives 0, so a cached answer is never counted; for example, counts
        // 3, 0 and 2 give 5.
        return if (status is RequestCategoryInboxStatus.SuccessRemote) {
            status.data.sumOf { it.countUnread }
        } else {
            0
        }
    }
}

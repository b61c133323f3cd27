/*
 * Single entry point for the inbox use cases: the Flow-returning requests give a cached answer and
 * then a remote one, the plain suspend calls go to one source, and parseInbox builds an Inbox from
 * JSON synchronously.
 */
package module.feature.inbox.domain.repository

import kotlinx.coroutines.flow.Flow
import module.common.core.domain.model.Language
import module.corecustomer.baseabstraction.BaseRepository
import module.feature.inbox.domain.model.Inbox
import module.feature.inbox.domain.model.RequestCategoryInboxStatus
import module.feature.inbox.domain.model.RequestInboxCollectionStatus

interface InboxRepository : BaseRepository {

    /**
     * Emits the cached categories first, then the remote result.
     */
    suspend fun requestCategoryInbox(msisdn: String, language: Language): Flow<RequestCategoryInboxStatus>

    /**
     * One-shot server call with no cache step; GetUnreadInbox uses it for the unread total.
     */
    suspend fun requestCategoryInboxRemote(msisdn: String, language: Language): RequestCategoryInboxStatus

    suspend fun requestMarkReadAllInbox(msisdn: String, idCategory: Int)

    /**
     * Emits the cached page first, then the remote result.
     */
    suspend fun requestListInbox(msisdn: String, idCategory: Int, page: Int, limit: Int): Flow<RequestInboxCollectionStatus>

    suspend fun requestMarkReadInbox(inboxId: String)

    suspend fun clearInboxCollection()

    fun parseInbox(json: String): Inbox
}

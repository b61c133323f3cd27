/*
 * Server calls for the inbox: categories in a language, one page of a category, and marking a
 * whole category or a single item read; all but the single-item call take the msisdn.
 */
package module.feature.inbox.domain.datasource

import module.common.core.domain.model.Language
import module.feature.inbox.domain.model.RequestCategoryInboxStatus
import module.feature.inbox.domain.model.RequestInboxCollectionStatus

interface InboxRemoteDataSource {
    suspend fun fetchCategoryInbox(msisdn: String, language: Language): RequestCategoryInboxStatus

    suspend fun markReadAllInbox(msisdn: String, param: Int)

    suspend fun fetchListInbox(msisdn: String, idCategory: Int, page: Int, limit: Int): RequestInboxCollectionStatus

    suspend fun markReadInbox(inboxId: String)
}

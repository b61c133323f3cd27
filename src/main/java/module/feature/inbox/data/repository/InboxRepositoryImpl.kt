/*
 * Connects inbox requests to a remote source and a local cache. The category and list requests
 * return flows that emit the cached value first and the remote status second. Only successful,
 * non-empty remote data is written back to the cache. Read-marking and the remote-only category
 * call go straight to the remote source, and clearing goes to the local one.
 */
package module.feature.inbox.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import module.common.core.domain.model.Language
import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.feature.inbox.data.api.FetchListInboxApi
import module.feature.inbox.domain.datasource.InboxLocalDataSource
import module.feature.inbox.domain.datasource.InboxRemoteDataSource
import module.feature.inbox.domain.model.Inbox
import module.feature.inbox.domain.model.RequestCategoryInboxStatus
import module.feature.inbox.domain.model.RequestInboxCollectionStatus
import module.feature.inbox.domain.repository.InboxRepository

class InboxRepositoryImpl(
    private val remote: InboxRemoteDataSource,
    local: InboxLocalDataSource,
) : BaseCustomerRepositoryImpl(local), InboxRepository {
    /**
     * The constructor parameter is handed to the base class and is not a property. This field
     * keeps the inbox-specific type so methods can call its cache operations.
     */
    private val local: InboxLocalDataSource = local

    // Emits the cached categories first, then the remote result; non-empty remote data is cached.
    override suspend fun requestCategoryInbox(msisdn: String, language: Language): Flow<RequestCategoryInboxStatus> = flow {
        emit(local.getCategoryInbox())
        val categoryInbox = remote.fetchCategoryInbox(msisdn, language)
        if (categoryInbox is RequestCategoryInboxStatus.SuccessRemote) {
            if (categoryInbox.data.isNotEmpty()) {
                runAsync { local.cacheCategoryInboxCollection(categoryInbox.data) }
            }
        }
        // The remote status is emitted whatever its kind, so collectors also receive failures
        // after the cached value.
        emit(categoryInbox)
    }

    override suspend fun requestCategoryInboxRemote(
        msisdn: String,
        language: Language,
    ): RequestCategoryInboxStatus {
        // Unlike requestCategoryInbox, this neither reads nor updates the cache.
        return remote.fetchCategoryInbox(msisdn, language)
    }

    override suspend fun requestMarkReadAllInbox(msisdn: String, idCategory: Int) {
        remote.markReadAllInbox(msisdn, idCategory)
    }

    // Emits the cached page first, then the remote result; non-empty remote data is cached.
    override suspend fun requestListInbox(msisdn: String, idCategory: Int, page: Int, limit: Int): Flow<RequestInboxCollectionStatus> = flow {
        emit(local.getListInbox(idCategory, page))
        val listInbox = remote.fetchListInbox(msisdn, idCategory, page, limit)
        if (listInbox is RequestInboxCollectionStatus.SuccessRemote) {
            if (listInbox.data.isNotEmpty()) {
                // The cache key uses the page reported in the response, while the read above uses
                // the requested page argument.
                runAsync { local.cacheListInboxCollection(listInbox.page, listInbox.data, idCategory) }
            }
        }
        emit(listInbox)
    }

    override suspend fun requestMarkReadInbox(inboxId: String) {
        remote.markReadInbox(inboxId)
    }

    override suspend fun clearInboxCollection() {
        local.clearInboxCollection()
    }

    /**
     * Gson throws on malformed JSON. The parsed response type is then converted with toInbox.
     */
    override fun parseInbox(json: String): Inbox {
        return Gson().fromJson<FetchListInboxApi.ResponseInbox>(
            json,
            object : TypeToken<FetchListInboxApi.ResponseInbox>() {}.type,
        ).toInbox()
    }

}

/*
 * Keeps the category list and inbox pages on the device, each page stored under its category and
 * page number, so a cached answer can be given before the server replies.
 */
package module.feature.inbox.domain.datasource

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.feature.inbox.domain.model.CategoryInbox
import module.feature.inbox.domain.model.Inbox
import module.feature.inbox.domain.model.RequestCategoryInboxStatus
import module.feature.inbox.domain.model.RequestInboxCollectionStatus

/**
 * Inbox pages are cached by category and page number.
 */
interface InboxLocalDataSource : BaseLocalDataSource {
    suspend fun getCategoryInbox(): RequestCategoryInboxStatus

    suspend fun cacheCategoryInboxCollection(data: List<CategoryInbox>)

    /**
     * The page and category given here are the keys getListInbox later reads back with.
     */
    suspend fun cacheListInboxCollection(page: Int, data: List<Inbox>, idCategory: Int)

    suspend fun getListInbox(idCategory: Int, page: Int): RequestInboxCollectionStatus

    suspend fun clearInboxCollection()
}

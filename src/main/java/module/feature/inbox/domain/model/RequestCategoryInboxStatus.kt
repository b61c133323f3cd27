/*
 * Categories from the server or from the cache, told apart by subtype.
 */
package module.feature.inbox.domain.model

sealed class RequestCategoryInboxStatus {
    data class SuccessRemote(val data: List<CategoryInbox>) : RequestCategoryInboxStatus()

    data class SuccessLocal(val data: List<CategoryInbox>) : RequestCategoryInboxStatus()
}

/*
 * One inbox category with its id, display name and number of unread items.
 */
package module.feature.inbox.domain.model

data class CategoryInbox(
    val idCategory: Int,
    val categoryName: String,
    val countUnread: Int
)

/*
 * Converts domain Inbox messages to and from rows of the Room inbox table. fromInbox flattens any
 * Inbox subtype into one row. It stores the subtype as a text label from getType, the url and
 * payload (empty where the subtype has none), and the category and page the row belongs to.
 * toInbox switches on that label to rebuild the matching subtype, so getType and toInbox must use
 * the same strings. Category and page are used only for lookup and are not carried back into
 * Inbox.
 */
package module.feature.inbox.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import module.feature.inbox.domain.model.Inbox
import module.libraries.datacore.neworkdata.BraneRoApiException

/**
 * The table name defaults to the class name, which is why the DAO queries say FROM InboxEntity.
 */
@Entity
class InboxEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "message")
    val message: String,
    @ColumnInfo(name = "content")
    val content: String,
    @ColumnInfo(name = "status")
    var status: String,
    @ColumnInfo(name = "datetime")
    val datetime: Long,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "imageUrl")
    val imageUrl: String,
    @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo(name = "payload")
    val payload: String,
    @ColumnInfo(name = "categoryId")
    val categoryId: Int,
    @ColumnInfo(name = "page")
    val page: Int
) {

    /**
     * This is a member extension, so it can only be called where an InboxEntity is the dispatch
     * receiver, for example with(entity) { entity.toInbox() }.
     */
    fun InboxEntity.toInbox(): Inbox {

        // Labels must match those getType writes. Any other stored type throws BraneRoApiException
        // "021", so renaming a label stops existing rows from being read.
        return when (type) {
            "INFO" -> {
                // The status is rebuilt from the name string that fromInbox wrote with
                // status.name.
                Inbox.Info(id, title, message, content, Inbox.Status[status], datetime, imageUrl, payload)
            }

            "PROMO" -> {
                Inbox.Promo(id, title, message, content, Inbox.Status[status], datetime, imageUrl, payload)
            }

            "REMINDER" -> {
                Inbox.Reminder(id, title, message, content, Inbox.Status[status], datetime, imageUrl, payload)
            }

            "DEEP_LINK" -> {
                // Only Deeplink and WebView read the url column; for the other types fromInbox
                // stores an empty url.
                Inbox.Deeplink(id, title, message, content, Inbox.Status[status], datetime, imageUrl, url, payload)
            }

            "GIFT_CARD_RECEIVE" -> {
                Inbox.GiftCard(id, title, message, content, Inbox.Status[status], datetime, imageUrl, payload)
            }

            "WEBVIEW" -> {
                Inbox.WebView(id, title, message, content, Inbox.Status[status], datetime, imageUrl, url, payload)
            }

            else -> throw BraneRoApiException("021", "Unrecognized Type Inbox")
        }
    }

    companion object {
        /**
         * For example, a Promo saved with categoryId 2 and page 3 gets type "PROMO" and an empty
         * url, and it is found later by getInboxList(2, 3).
         */
        fun fromInbox(inbox: Inbox, categoryId: Int, page: Int): InboxEntity {
            return InboxEntity(
                id = inbox.id,
                title = inbox.title,
                message = inbox.message,
                content = inbox.content,
                status = inbox.status.name,
                datetime = inbox.datetime,
                type = getType(inbox),
                imageUrl = inbox.imageUrl,
                url = getUrl(inbox),
                payload = getPayload(inbox),
                categoryId = categoryId,
                page = page
            )
        }

        private fun getType(inbox: Inbox): String {
            // The when has no else branch, so a new Inbox subtype will not compile until it gets a
            // label here, and toInbox needs a matching branch.
            return when (inbox) {
                is Inbox.Info -> "INFO"
                is Inbox.Promo -> "PROMO"
                is Inbox.Reminder -> "REMINDER"
                is Inbox.GiftCard -> "GIFT_CARD_RECEIVE"
                is Inbox.WebView -> "WEBVIEW"
                is Inbox.Deeplink -> "DEEP_LINK"
            }
        }

        private fun getUrl(inbox: Inbox): String {
            return when (inbox) {
                is Inbox.WebView -> inbox.url
                is Inbox.Deeplink -> inbox.url
                else -> ""
            }
        }

        /**
         * Any subtype not listed is stored with an empty payload.
         */
        private fun getPayload(inbox: Inbox): String {
            return when (inbox) {
                is Inbox.Info -> inbox.payload
                is Inbox.WebView -> inbox.payload
                is Inbox.Deeplink -> inbox.payload
                is Inbox.Promo -> inbox.payload
                is Inbox.Reminder -> inbox.payload
                is Inbox.GiftCard -> inbox.payload
                else -> ""
            }
        }
    }
}

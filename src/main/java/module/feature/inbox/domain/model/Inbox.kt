/*
 * Models an inbox item as one of six kinds sharing the same fields, so callers can branch on the
 * subtype with an exhaustive when. Every kind carries an id, texts, a read status, a Long
 * timestamp, an image URL and a raw payload string; Deeplink and WebView also carry a url. Status
 * turns the server's text into UNREAD or READ.
 */
package module.feature.inbox.domain.model

sealed class Inbox {
    abstract val id: String
    abstract val title: String
    abstract val message: String
    abstract val content: String
    abstract val status: Status
    abstract val datetime: Long
    abstract val imageUrl: String
    /**
     * Kept as raw text whose shape depends on the kind; for example a promo payload maps to
     * PayloadInboxPromo.
     */
    abstract val payload: String

    enum class Status {
        UNREAD, READ;

        companion object {
            /**
             * Only the exact text "READ" is read; null or any other value gives UNREAD.
             */
            operator fun get(status: String?): Status = if (status == READ.name) READ else UNREAD
        }
    }

    data class Info(
        override val id: String,
        override val title: String,
        override val message: String,
        override val content: String,
        override val status: Status,
        override val datetime: Long,
        override val imageUrl: String,
        override val payload: String
    ) : Inbox()

    data class Promo(
        override val id: String,
        override val title: String,
        override val message: String,
        override val content: String,
        override val status: Status,
        override val datetime: Long,
        override val imageUrl: String,
        override val payload: String
    ) : Inbox()

    data class Reminder(
        override val id: String,
        override val title: String,
        override val message: String,
        override val content: String,
        override val status: Status,
        override val datetime: Long,
        override val imageUrl: String,
        override val payload: String
    ) : Inbox()

    /**
     * Deeplink and WebView are the only kinds with a url, placed before payload, so positional
     * constructor calls must keep that order.
     */
    data class Deeplink(
        override val id: String,
        override val title: String,
        override val message: String,
        override val content: String,
        override val status: Status,
        override val datetime: Long,
        override val imageUrl: String,
        val url: String,
        override val payload: String
    ) : Inbox()

    /**
     * Its payload is meant to be read as GiftCardPayload.
     */
    data class GiftCard(
        override val id: String,
        override val title: String,
        override val message: String,
        override val content: String,
        override val status: Status,
        override val datetime: Long,
        override val imageUrl: String,
        override val payload: String
    ) : Inbox()

    data class WebView(
        override val id: String,
        override val title: String,
        override val message: String,
        override val content: String,
        override val status: Status,
        override val datetime: Long,
        override val imageUrl: String,
        val url: String,
        override val payload: String
    ) : Inbox()
}

/*
 * Two channels: one for transaction results, one for inbox messages.
 */
package module.common.notification.domain.model

enum class NotificationChannel {
    TRANSACTION_RESULT,
    INBOX
}

/*
 * Models the magic-link generation result: success data with a reference id and counters, a bare
 * temporary block, or one of three failures carrying a message.
 */
package module.feature.pin.domain.model

sealed class GenerateMagicLinkStatus {
    data class SuccessData(val refId: String, val counter: Int, val maxCounter: Int, val content: String): GenerateMagicLinkStatus()
    object TemporaryBlocked: GenerateMagicLinkStatus()
    data class WrongLink(val message: String): GenerateMagicLinkStatus()
    data class MaxCounter(val message: String): GenerateMagicLinkStatus()
    data class CustomerLocked(val message: String): GenerateMagicLinkStatus()
}

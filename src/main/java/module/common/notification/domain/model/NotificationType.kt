/*
 * Maps the string tag carried by a notification to its kind. The lookup goes by tag, not by
 * constant name.
 */
package module.common.notification.domain.model

enum class NotificationType(val tag: String) {
  TRANSACTION_SUCCESS("TRANSACTION_SUCCESS"),
  TRANSACTION_FAILED("TRANSACTION_FAILED"),
  TRANSACTION_RECEIVE("TRANSACTION_RECEIVE"),
  /**
   * The tag differs from the name, so get("TRANSACTION_VALIDATION") gives WALLET_OTP_VALIDATION
   * and get("WALLET_OTP_VALIDATION") gives null.
   */
  WALLET_OTP_VALIDATION("TRANSACTION_VALIDATION"),
  INFO("INFO"),
  REMINDER("REMINDER"),
  PROMO("PROMO"),
  WEB_VIEW("WEBVIEW"),
  INTERSTITIAL("INTERSTITIAL"),
  HISTORY_LIST("TRANSACTION_HISTORY_LIST"),
  GIFT_CARD("GIFT_CARD_RECEIVE"),
  DEEP_LINK("DEEP_LINK"),
  INSIDER("INSIDER");

  companion object {
    /**
     * Exact, case-sensitive scan over the constants in declaration order; an unknown tag gives
     * null.
     */
    fun get(tag: String): NotificationType? =
      values().firstOrNull { it.tag == tag }
  }
}

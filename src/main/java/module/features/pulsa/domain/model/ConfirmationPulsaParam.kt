/*
 * Holds the inputs for confirming a pulsa transaction; bankCode is the only field that may be
 * null.
 */
package module.features.pulsa.domain.model

import module.features.payment.domain.model.Pin

data class ConfirmationPulsaParam(
  val path: String,
  val transactionId: String,
  val pin: Pin,
  val type: String,
  val bankCode: String?,
  val code: String,
  val cardId: String,
  val sid: String
)

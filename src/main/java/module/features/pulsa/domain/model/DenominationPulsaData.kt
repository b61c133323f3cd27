/*
 * Holds one provider's name, logo URL and its denominations, split into airtime and package lists.
 */
package module.features.pulsa.domain.model

import module.features.payment.domain.model.denom.TransactionDenomination

data class DenominationPulsaData(
  val provider: String,
  val urlLogo: String,
  val airtime: List<TransactionDenomination>,
  val packages: List<TransactionDenomination>
)

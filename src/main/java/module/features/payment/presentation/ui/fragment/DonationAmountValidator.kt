/*
 * Checks a typed donation amount against the inclusive minimum and maximum in DonationInfo.
 */
package module.features.payment.presentation.ui.fragment

import java.math.BigDecimal

import module.features.payment.domain.model.DonationInfo

// Accepts the input when, without separators, it lies within the donation limits.
private class DonationAmountValidator(
  private val donationInfo: DonationInfo
) : Function1<String, Boolean> {

  override fun invoke(text: String): Boolean {
    // Removes $, commas, dots and whitespace, so "$10,000" becomes 10000. An empty or non-numeric
    // remainder makes BigDecimal throw NumberFormatException.
    val amount = text.replace("[$,.]".toRegex(), "").replace("\\s+".toRegex(), "")
    return BigDecimal(amount) >= BigDecimal.valueOf(donationInfo.minAmount.toLong()) &&
      BigDecimal(text.replace("[$,.]".toRegex(), "").replace("\\s+".toRegex(), "")) <=
      BigDecimal.valueOf(donationInfo.maxAmount.toLong())
  }
}

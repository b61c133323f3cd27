/*
 * Requests the fragment's inquiry again with the given isUseBonbal flag and the selected payment
 * method's donation amount.
 */
package module.features.payment.presentation.ui.fragment

import module.features.payment.domain.model.getDonationAmount
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel

private class ForceInquiryHandler(
  private val model: BaseInquiryViewModel,
  private val fragment: BasePaymentInquiryFragment<*>
) : (Boolean) -> Unit {
  override fun invoke(isUseBonbal: Boolean) {
    // If no payment method is selected yet, nothing happens.
    model.selectedPaymentMethod.value?.let { method ->
      fragment.requestInquiry(isUseBonbal = isUseBonbal, donationAmount = method.getDonationAmount())
    }
  }
}

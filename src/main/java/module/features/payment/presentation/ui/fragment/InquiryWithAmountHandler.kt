/*
 * Requests the fragment's inquiry again with a given amount plus the selected method's voucher
 * code and isUseBonbal flag. It follows the same flow as InquiryResultCallback, but as an (Int) ->
 * Unit.
 */
package module.features.payment.presentation.ui.fragment

import module.features.payment.domain.model.getCodeVoucher
import module.features.payment.domain.model.isUseBonbal
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel

private class InquiryWithAmountHandler(
  private val model: BaseInquiryViewModel,
  private val fragment: BasePaymentInquiryFragment<*>
) : (Int) -> Unit {
  override fun invoke(amount: Int) {
    // Ignored while no payment method is selected.
    model.selectedPaymentMethod.value?.let {
      fragment.requestInquiry(
        it.getCodeVoucher(),
        it.isUseBonbal(),
        amount
      )
    }
  }
}

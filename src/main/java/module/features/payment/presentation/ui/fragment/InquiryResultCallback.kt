/*
 * Takes an integer result and requests the fragment's inquiry again with it, keeping the selected
 * payment method's voucher code and isUseBonbal setting.
 */
package module.features.payment.presentation.ui.fragment

import module.features.payment.domain.model.getCodeVoucher
import module.features.payment.domain.model.isUseBonbal
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel
import module.libraries.core.fragment.ResultCallback

internal class InquiryResultCallback(
  private val model: BaseInquiryViewModel,
  private val fragment: BasePaymentInquiryFragment<*>
) : ResultCallback<Int> {
  override fun result(value: Int) {
    // If no payment method is selected, the result is dropped silently.
    model.selectedPaymentMethod.value?.let {
      fragment.requestInquiry(it.getCodeVoucher(), it.isUseBonbal(), value)
    }
  }
}

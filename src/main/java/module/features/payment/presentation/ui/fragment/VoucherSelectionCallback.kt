/*
 * Stores a chosen voucher's code and id on the inquiry view model. It then requests the inquiry
 * again with that code and the selected method's donation amount.
 */
package module.features.payment.presentation.ui.fragment

import module.corecustomer.customerhub.feature.VoucherModule
import module.features.payment.domain.model.getDonationAmount

private class VoucherSelectionCallback(
  private val fragment: BasePaymentInquiryFragment<*>
) : VoucherModule.VoucherCallback {
  override fun onSelectedVoucher(voucherCode: String, voucherId: String) {
    fragment.inquiryViewModel.selectedVoucherCode = voucherCode
    fragment.inquiryViewModel.selectedVoucherId = voucherId
    // The voucher is stored even when no method is selected.
    fragment.inquiryViewModel.selectedPaymentMethod.value?.let { method ->
      fragment.requestInquiry(voucherCode, donationAmount = method.getDonationAmount())
    }
  }
}

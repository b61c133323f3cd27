/*
 * Opens the payment method dialog on the view model's list, wrapped in a new MutableLiveData. A
 * null list opens nothing.
 */
package module.features.payment.presentation.ui.fragment

import androidx.lifecycle.MutableLiveData
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel

private class PaymentMethodListOpener(
  private val model: BaseInquiryViewModel,
  private val fragment: BasePaymentInquiryFragment<*>
) : (Boolean?) -> Unit {
  override fun invoke(isOnUse: Boolean?) {
    model.listPaymentMethods?.let { fragment.showPaymentMethodDialog(MutableLiveData(it)) }
  }
}

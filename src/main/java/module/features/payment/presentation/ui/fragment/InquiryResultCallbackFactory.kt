/*
 * Creates a new InquiryResultCallback for the given view model and fragment on every call, and
 * exposes it as a () -> ResultCallback<Int>.
 */
package module.features.payment.presentation.ui.fragment

import module.features.payment.presentation.viewmodel.BaseInquiryViewModel
import module.libraries.core.fragment.ResultCallback

private class InquiryResultCallbackFactory(
  private val model: BaseInquiryViewModel,
  private val fragment: BasePaymentInquiryFragment<*>
) : () -> ResultCallback<Int> {
  override fun invoke(): ResultCallback<Int> {
    return InquiryResultCallback(model, fragment)
  }
}

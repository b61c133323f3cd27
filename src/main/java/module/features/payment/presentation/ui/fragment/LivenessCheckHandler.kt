/*
 * Adapts the fragment's handleLivenessCheckResult into a (LivenessCheckResult) -> Unit that
 * forwards every result unchanged.
 */
package module.features.payment.presentation.ui.fragment

import com.lorberex.library.liveness.LivenessCheckResult

private class LivenessCheckHandler(
  private val fragment: BasePaymentInquiryFragment<*>
) : (LivenessCheckResult) -> Unit {
  override fun invoke(result: LivenessCheckResult) {
    fragment.handleLivenessCheckResult(result)
  }
}

/*
 * Ignores the DataResult it receives and locks the account for the fragment's current transaction
 * type.
 */
package module.features.payment.presentation.ui.fragment

import module.libraries.datacore.usecase.DataResult

private class LockAccountOnConfirm(
  private val fragment: BasePaymentInquiryFragment<*>
) : (DataResult) -> Unit {
  override fun invoke(result: DataResult) {
    fragment.lockedAccount(fragment.currentTrxType)
  }
}

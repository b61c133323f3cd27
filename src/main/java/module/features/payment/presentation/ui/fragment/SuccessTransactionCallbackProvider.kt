/*
 * Returns the same given TransactionResultModule.Callback on every call, unlike the factories here
 * that build new objects.
 */
package module.features.payment.presentation.ui.fragment

import module.corecustomer.customerhub.feature.TransactionResultModule

private class SuccessTransactionCallbackProvider(
  private val callback: TransactionResultModule.Callback
) : () -> TransactionResultModule.Callback {
  override fun invoke(): TransactionResultModule.Callback {
    return callback
  }
}

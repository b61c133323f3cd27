/*
 * Stateless singleton that builds a new PaymentMethodDialog on each call.
 */
package module.features.payment.presentation.ui.fragment

import module.features.payment.presentation.ui.dialog.PaymentMethodDialog

private object PaymentMethodDialogFactory : () -> PaymentMethodDialog {
  override fun invoke(): PaymentMethodDialog {
    return PaymentMethodDialog()
  }
}

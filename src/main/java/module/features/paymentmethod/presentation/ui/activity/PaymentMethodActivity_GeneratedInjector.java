/*
 * Declares the hook that injects dependencies into a PaymentMethodActivity instance.
 */
package module.features.paymentmethod.presentation.ui.activity;

public interface PaymentMethodActivity_GeneratedInjector {
  void injectPaymentMethodActivity(PaymentMethodActivity paymentMethodActivity);
}

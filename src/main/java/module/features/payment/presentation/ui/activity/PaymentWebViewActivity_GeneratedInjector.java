/*
 * Declares the hook through which a component injects a PaymentWebViewActivity's members.
 */
package module.features.payment.presentation.ui.activity;

public interface PaymentWebViewActivity_GeneratedInjector {
  void injectPaymentWebViewActivity(PaymentWebViewActivity paymentWebViewActivity);
}

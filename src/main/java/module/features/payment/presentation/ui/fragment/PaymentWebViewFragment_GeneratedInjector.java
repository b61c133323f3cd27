/*
 * Declares the hook through which a component injects a PaymentWebViewFragment's members.
 */
package module.features.payment.presentation.ui.fragment;

public interface PaymentWebViewFragment_GeneratedInjector {
  void injectPaymentWebViewFragment(PaymentWebViewFragment paymentWebViewFragment);
}

/*
 * Declares the hook that injects dependencies into a PaymentMethodDetailFragment instance.
 */
package module.features.paymentmethod.presentation.ui.fragment;

public interface PaymentMethodDetailFragment_GeneratedInjector {
  void injectPaymentMethodDetailFragment(
      PaymentMethodDetailFragment paymentMethodDetailFragment);
}

/*
 * Declares the hook that injects dependencies into a PaymentMethodDynamicContentFragment instance.
 */
package module.features.paymentmethod.presentation.ui.fragment;

public interface PaymentMethodDynamicContentFragment_GeneratedInjector {
  void injectPaymentMethodDynamicContentFragment(
      PaymentMethodDynamicContentFragment paymentMethodDynamicContentFragment);
}

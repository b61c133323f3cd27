/*
 * Declares the hook that injects dependencies into a PaymentMethodCollectionFragment instance.
 */
package module.features.paymentmethod.presentation.ui.fragment;

public interface PaymentMethodCollectionFragment_GeneratedInjector {
  void injectPaymentMethodCollectionFragment(
      PaymentMethodCollectionFragment paymentMethodCollectionFragment);
}

/*
 * Declares the hook through which a component injects a PinTransactionFragment's members.
 */
package module.features.payment.presentation.ui.fragment;

public interface PinTransactionFragment_GeneratedInjector {
  void injectPinTransactionFragment(PinTransactionFragment pinTransactionFragment);
}

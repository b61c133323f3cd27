/*
 * Declares the single method a component implements to inject a
 * GenericPaymentIDWithScannerFragment instance.
 */
package module.features.generic.presentation.ui;

public interface GenericPaymentIDWithScannerFragment_GeneratedInjector {
  void injectGenericPaymentIDWithScannerFragment(
      GenericPaymentIDWithScannerFragment genericPaymentIDWithScannerFragment);
}

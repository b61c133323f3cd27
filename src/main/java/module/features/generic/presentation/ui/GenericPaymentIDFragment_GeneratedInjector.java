/*
 * Declares the single method a component implements to inject a GenericPaymentIDFragment.
 */
package module.features.generic.presentation.ui;

public interface GenericPaymentIDFragment_GeneratedInjector {
  void injectGenericPaymentIDFragment(GenericPaymentIDFragment genericPaymentIDFragment);
}

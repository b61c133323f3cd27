/*
 * Declares the single method a component implements to inject a GenericAmountFragment.
 */
package module.features.generic.presentation.ui;

public interface GenericAmountFragment_GeneratedInjector {
  void injectGenericAmountFragment(GenericAmountFragment genericAmountFragment);
}

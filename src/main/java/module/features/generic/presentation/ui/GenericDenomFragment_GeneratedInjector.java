/*
 * Declares the single method a component implements to inject a GenericDenomFragment.
 */
package module.features.generic.presentation.ui;

public interface GenericDenomFragment_GeneratedInjector {
  void injectGenericDenomFragment(GenericDenomFragment genericDenomFragment);
}

/*
 * Declares the single method a component implements to inject a GenericDynamicFormFragment.
 */
package module.features.generic.presentation.ui;

public interface GenericDynamicFormFragment_GeneratedInjector {
  void injectGenericDynamicFormFragment(GenericDynamicFormFragment genericDynamicFormFragment);
}

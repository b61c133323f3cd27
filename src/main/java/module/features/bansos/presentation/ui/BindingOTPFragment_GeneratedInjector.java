/*
 * Single-method contract that hands a BindingOTPFragment to whichever component implements it.
 */
package module.features.bansos.presentation.ui;

public interface BindingOTPFragment_GeneratedInjector {
  void injectBindingOTPFragment(BindingOTPFragment bindingOTPFragment);
}

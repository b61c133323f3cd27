/*
 * Declares the single method that injects dependencies into a ConfirmPinFragment instance.
 */
package module.feature.pin.presentation.changepin;

public interface ConfirmPinFragment_GeneratedInjector {
  void injectConfirmPinFragment(ConfirmPinFragment confirmPinFragment);
}

/*
 * Component contract for filling an InputCurrentPinFragment's injected members.
 */
package module.feature.user.presentation.account_recovery.fragment.input_current_pin;

public interface InputCurrentPinFragment_GeneratedInjector {
  void injectInputCurrentPinFragment(InputCurrentPinFragment inputCurrentPinFragment);
}

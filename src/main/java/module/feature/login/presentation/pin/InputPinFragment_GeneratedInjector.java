/*
 * Declares the single method through which an InputPinFragment receives its injected dependencies.
 */
package module.feature.login.presentation.pin;

public interface InputPinFragment_GeneratedInjector {
  void injectInputPinFragment(InputPinFragment inputPinFragment);
}

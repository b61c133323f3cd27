/*
 * Declares the entry point through which Hilt's component injects members into
 * RegisterPinFragment.
 */
package module.feature.register.presentation.pin;

public interface RegisterPinFragment_GeneratedInjector {
  void injectRegisterPinFragment(RegisterPinFragment registerPinFragment);
}

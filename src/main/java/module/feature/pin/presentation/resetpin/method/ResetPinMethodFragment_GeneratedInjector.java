/*
 * Declares the hook through which a component injects ResetPinMethodFragment's fields.
 */
package module.feature.pin.presentation.resetpin.method;

public interface ResetPinMethodFragment_GeneratedInjector {
  void injectResetPinMethodFragment(ResetPinMethodFragment resetPinMethodFragment);
}

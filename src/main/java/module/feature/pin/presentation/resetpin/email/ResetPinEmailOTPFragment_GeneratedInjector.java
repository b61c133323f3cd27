/*
 * Declares the method Hilt's component calls to fill the injectable fields of a
 * ResetPinEmailOTPFragment.
 */
package module.feature.pin.presentation.resetpin.email;

public interface ResetPinEmailOTPFragment_GeneratedInjector {
  void injectResetPinEmailOTPFragment(ResetPinEmailOTPFragment resetPinEmailOTPFragment);
}

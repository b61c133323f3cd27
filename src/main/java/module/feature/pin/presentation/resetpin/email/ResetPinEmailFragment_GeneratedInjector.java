/*
 * Declares the method Hilt's component calls to fill the injectable fields of a
 * ResetPinEmailFragment.
 */
package module.feature.pin.presentation.resetpin.email;

public interface ResetPinEmailFragment_GeneratedInjector {
  void injectResetPinEmailFragment(ResetPinEmailFragment resetPinEmailFragment);
}

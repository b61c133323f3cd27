/*
 * Declares the method Hilt's component calls to fill the injectable fields of a ResetPinActivity.
 */
package module.feature.pin.presentation.resetpin;

public interface ResetPinActivity_GeneratedInjector {
  void injectResetPinActivity(ResetPinActivity resetPinActivity);
}

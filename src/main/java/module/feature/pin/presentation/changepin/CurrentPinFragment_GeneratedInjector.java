/*
 * Declares the single method that injects dependencies into a CurrentPinFragment instance.
 */
package module.feature.pin.presentation.changepin;

public interface CurrentPinFragment_GeneratedInjector {
  void injectCurrentPinFragment(CurrentPinFragment currentPinFragment);
}

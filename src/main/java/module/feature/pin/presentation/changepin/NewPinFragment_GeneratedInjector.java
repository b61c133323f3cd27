/*
 * Declares the single method that injects dependencies into a NewPinFragment instance.
 */
package module.feature.pin.presentation.changepin;

public interface NewPinFragment_GeneratedInjector {
  void injectNewPinFragment(NewPinFragment newPinFragment);
}

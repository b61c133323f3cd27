/*
 * Declares one method that fills a ConfirmNewPinFragment's injected dependencies.
 */
package module.feature.pin.presentation.newpin;

public interface ConfirmNewPinFragment_GeneratedInjector {
  void injectConfirmNewPinFragment(ConfirmNewPinFragment confirmNewPinFragment);
}

/*
 * Declares one method that fills a CreateNewPinFragment's injected dependencies.
 */
package module.feature.pin.presentation.newpin;

public interface CreateNewPinFragment_GeneratedInjector {
  void injectCreateNewPinFragment(CreateNewPinFragment createNewPinFragment);
}

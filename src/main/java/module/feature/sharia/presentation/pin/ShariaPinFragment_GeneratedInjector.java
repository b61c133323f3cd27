/*
 * Declares the component hook Dagger uses to fill ShariaPinFragment's injected fields.
 */
package module.feature.sharia.presentation.pin;

public interface ShariaPinFragment_GeneratedInjector {
  void injectShariaPinFragment(ShariaPinFragment shariaPinFragment);
}

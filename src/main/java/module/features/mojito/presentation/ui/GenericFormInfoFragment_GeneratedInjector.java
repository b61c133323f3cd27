/*
 * Declares one method that injects dependencies into a GenericFormInfoFragment instance.
 */
package module.features.mojito.presentation.ui;

public interface GenericFormInfoFragment_GeneratedInjector {
  void injectGenericFormInfoFragment(GenericFormInfoFragment genericFormInfoFragment);
}

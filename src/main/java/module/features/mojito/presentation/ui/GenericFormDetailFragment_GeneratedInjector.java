/*
 * Declares one method that injects dependencies into a GenericFormDetailFragment instance.
 */
package module.features.mojito.presentation.ui;

public interface GenericFormDetailFragment_GeneratedInjector {
  void injectGenericFormDetailFragment(GenericFormDetailFragment genericFormDetailFragment);
}

/*
 * Declares one method that injects dependencies into a GenericFormListFragment instance.
 */
package module.features.mojito.presentation.ui;

public interface GenericFormListFragment_GeneratedInjector {
  void injectGenericFormListFragment(GenericFormListFragment genericFormListFragment);
}

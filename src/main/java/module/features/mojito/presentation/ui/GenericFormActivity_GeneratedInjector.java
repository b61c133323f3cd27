/*
 * Declares one method that injects dependencies into a GenericFormActivity instance.
 */
package module.features.mojito.presentation.ui;

public interface GenericFormActivity_GeneratedInjector {
  void injectGenericFormActivity(GenericFormActivity genericFormActivity);
}

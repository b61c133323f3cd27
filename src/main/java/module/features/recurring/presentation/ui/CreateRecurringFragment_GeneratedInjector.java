/*
 * Declares the hook that injects dependencies into a CreateRecurringFragment instance.
 */
package module.features.recurring.presentation.ui;

public interface CreateRecurringFragment_GeneratedInjector {
  void injectCreateRecurringFragment(CreateRecurringFragment createRecurringFragment);
}

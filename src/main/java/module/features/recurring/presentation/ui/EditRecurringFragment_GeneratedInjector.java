/*
 * Declares the hook that injects dependencies into an EditRecurringFragment instance.
 */
package module.features.recurring.presentation.ui;

public interface EditRecurringFragment_GeneratedInjector {
  void injectEditRecurringFragment(EditRecurringFragment editRecurringFragment);
}

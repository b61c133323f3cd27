/*
 * Declares the hook that injects dependencies into a RecurringListFragment instance.
 */
package module.features.recurring.presentation.ui;

public interface RecurringListFragment_GeneratedInjector {
  void injectRecurringListFragment(RecurringListFragment recurringListFragment);
}

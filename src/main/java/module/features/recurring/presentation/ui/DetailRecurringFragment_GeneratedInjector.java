/*
 * Declares the hook that injects dependencies into a DetailRecurringFragment instance.
 */
package module.features.recurring.presentation.ui;

public interface DetailRecurringFragment_GeneratedInjector {
  void injectDetailRecurringFragment(DetailRecurringFragment detailRecurringFragment);
}

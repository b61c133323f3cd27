/*
 * Declares the hook that injects dependencies into a RecurringPaymentActivity instance.
 */
package module.features.recurring.presentation.ui;

public interface RecurringPaymentActivity_GeneratedInjector {
  void injectRecurringPaymentActivity(RecurringPaymentActivity recurringPaymentActivity);
}

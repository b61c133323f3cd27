/*
 * Declares the hook that injects dependencies into an InquiryRecurringFragment instance.
 */
package module.features.recurring.presentation.ui;

public interface InquiryRecurringFragment_GeneratedInjector {
  void injectInquiryRecurringFragment(InquiryRecurringFragment inquiryRecurringFragment);
}

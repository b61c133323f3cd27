/*
 * Declares the method a Dagger component implements to inject dependencies into a
 * CardLessInquiryFragment.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.inquiry;

public interface CardLessInquiryFragment_GeneratedInjector {
  void injectCardLessInquiryFragment(CardLessInquiryFragment cardLessInquiryFragment);
}

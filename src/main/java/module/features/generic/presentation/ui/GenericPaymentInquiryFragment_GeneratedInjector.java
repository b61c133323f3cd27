/*
 * Declares the single method a component implements to inject a GenericPaymentInquiryFragment.
 */
package module.features.generic.presentation.ui;

public interface GenericPaymentInquiryFragment_GeneratedInjector {
  void injectGenericPaymentInquiryFragment(
      GenericPaymentInquiryFragment genericPaymentInquiryFragment);
}

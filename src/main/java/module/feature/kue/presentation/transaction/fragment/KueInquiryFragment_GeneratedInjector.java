/*
 * Declares the entry point a Dagger component uses to fill a KueInquiryFragment's injectable
 * fields.
 */
package module.feature.kue.presentation.transaction.fragment;

public interface KueInquiryFragment_GeneratedInjector {
  void injectKueInquiryFragment(KueInquiryFragment kueInquiryFragment);
}

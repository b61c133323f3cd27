/*
 * Declares the hook a component uses to fill PulsaDataInquiryFragment's injected fields.
 */
package module.features.pulsa.presentation.ui.fragment;

public interface PulsaDataInquiryFragment_GeneratedInjector {
  void injectPulsaDataInquiryFragment(PulsaDataInquiryFragment pulsaDataInquiryFragment);
}

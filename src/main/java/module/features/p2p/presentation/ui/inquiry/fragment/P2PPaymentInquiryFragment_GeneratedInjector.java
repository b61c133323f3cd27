package module.features.p2p.presentation.ui.inquiry.fragment;

/**
 * The Hilt component implements this to fill the fragment's injected fields.
 */
public interface P2PPaymentInquiryFragment_GeneratedInjector {
  void injectP2PPaymentInquiryFragment(P2PPaymentInquiryFragment p2PPaymentInquiryFragment);
}

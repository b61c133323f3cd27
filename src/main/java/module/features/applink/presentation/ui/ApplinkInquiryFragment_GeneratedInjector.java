package module.features.applink.presentation.ui;

/**
 * Contract a Hilt component implements to fill this fragment's injected members.
 */
public interface ApplinkInquiryFragment_GeneratedInjector {
  /**
   * Injects the {@code module.features.applink.presentation.ui.ApplinkInquiryFragment} into the fragment.
   */
  void injectApplinkInquiryFragment(ApplinkInquiryFragment fragment);
}

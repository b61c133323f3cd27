/*
 * Declares the single method through which a GiftCardInquiryFragment receives its injected
 * members.
 */
package module.features.giftcard.presentation.ui;

public interface GiftCardInquiryFragment_GeneratedInjector {
  void injectGiftCardInquiryFragment(GiftCardInquiryFragment giftCardInquiryFragment);
}

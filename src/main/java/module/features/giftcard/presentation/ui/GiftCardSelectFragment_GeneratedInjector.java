/*
 * Declares the single method through which a GiftCardSelectFragment receives its injected members.
 */
package module.features.giftcard.presentation.ui;

public interface GiftCardSelectFragment_GeneratedInjector {
  void injectGiftCardSelectFragment(GiftCardSelectFragment giftCardSelectFragment);
}

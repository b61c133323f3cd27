/*
 * Declares the hook that performs member injection into a GiftCardActivity instance.
 */
package module.features.giftcard.presentation;

public interface GiftCardActivity_GeneratedInjector {
  void injectGiftCardActivity(GiftCardActivity giftCardActivity);
}

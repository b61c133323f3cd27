/*
 * Declares the hook that performs member injection into a DetailGiftCardActivity instance.
 */
package module.features.giftcard.presentation;

public interface DetailGiftCardActivity_GeneratedInjector {
  void injectDetailGiftCardActivity(
      DetailGiftCardActivity detailGiftCardActivity);
}

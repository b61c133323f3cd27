/*
 * Supplies a GiftCardDetailModule with no inputs by calling
 * GiftCardDataInjection.INSTANCE.provideGiftCardDetail and rejecting null. The factory has no
 * state, so create() hands out one shared instance.
 */
package module.features.giftcard.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.GiftCardDetailModule;

public final class GiftCardDataInjection_ProvideGiftCardDetailFactory implements Factory<GiftCardDetailModule> {
  @Override
  public GiftCardDetailModule get() {
    return provideGiftCardDetail();
  }

  public static GiftCardDataInjection_ProvideGiftCardDetailFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftCardDetailModule provideGiftCardDetail() {
    return Preconditions.checkNotNullFromProvides(GiftCardDataInjection.INSTANCE.provideGiftCardDetail());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller gets the
   * same factory.
   */
  private static final class InstanceHolder {
    private static final GiftCardDataInjection_ProvideGiftCardDetailFactory INSTANCE = new GiftCardDataInjection_ProvideGiftCardDetailFactory();
  }
}

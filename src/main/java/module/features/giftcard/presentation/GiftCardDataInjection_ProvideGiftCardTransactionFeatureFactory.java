/*
 * Supplies a GiftCardTransactionModule with no inputs by delegating to
 * GiftCardDataInjection.INSTANCE.provideGiftCardTransactionFeature, and throws
 * NullPointerException on a null result. The factory holds no state, so create() returns one
 * shared instance.
 */
package module.features.giftcard.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.GiftCardTransactionModule;

public final class GiftCardDataInjection_ProvideGiftCardTransactionFeatureFactory implements Factory<GiftCardTransactionModule> {
  @Override
  public GiftCardTransactionModule get() {
    return provideGiftCardTransactionFeature();
  }

  public static GiftCardDataInjection_ProvideGiftCardTransactionFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftCardTransactionModule provideGiftCardTransactionFeature() {
    return Preconditions.checkNotNullFromProvides(GiftCardDataInjection.INSTANCE.provideGiftCardTransactionFeature());
  }

  /**
   * Created lazily when create() first touches this class, and later calls return the same object.
   */
  private static final class InstanceHolder {
    private static final GiftCardDataInjection_ProvideGiftCardTransactionFeatureFactory INSTANCE = new GiftCardDataInjection_ProvideGiftCardTransactionFeatureFactory();
  }
}

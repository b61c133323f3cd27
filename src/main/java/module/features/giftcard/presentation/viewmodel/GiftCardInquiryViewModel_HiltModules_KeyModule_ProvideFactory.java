/*
 * Supplies the GiftCardInquiryViewModel key string as a Dagger Factory. get and provide both
 * return KeyModule.provide, passed through checkNotNullFromProvides, which throws if it is null.
 * create returns one shared instance held in InstanceHolder.
 */
package module.features.giftcard.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftCardInquiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftCardInquiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftCardInquiryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GiftCardInquiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardInquiryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

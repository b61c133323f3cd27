/*
 * Supplies the GiftCardDetailViewModel key string as a Dagger Factory. get and provide both return
 * KeyModule.provide, wrapped in checkNotNullFromProvides, which throws on null. create always
 * returns the one instance held in InstanceHolder.
 */
package module.features.giftcard.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftCardDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftCardDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftCardDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GiftCardDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

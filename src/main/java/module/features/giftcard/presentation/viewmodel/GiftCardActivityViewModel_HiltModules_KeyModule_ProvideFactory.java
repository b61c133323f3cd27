/*
 * Supplies the GiftCardActivityViewModel key string as a Dagger Factory. get and provide both
 * return KeyModule.provide, passed through checkNotNullFromProvides, which throws if that method
 * yields null. create returns one shared instance held in InstanceHolder.
 */
package module.features.giftcard.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftCardActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftCardActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftCardActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GiftCardActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

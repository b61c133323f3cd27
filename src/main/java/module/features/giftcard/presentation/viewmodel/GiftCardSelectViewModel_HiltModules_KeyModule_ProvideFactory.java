/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, and every call to create() returns
 * one shared instance.
 */
package module.features.giftcard.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftCardSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides rejects a null result at once, so a null key never reaches the key
  // set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftCardSelectViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built when this holder class is first initialized, on the first create() call, and
  // the JVM makes sure that happens only once.
  private static final class InstanceHolder {
    private static final GiftCardSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

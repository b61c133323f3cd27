/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance,
 * which is held in a lazily initialised nested holder class. provide passes the key through a
 * not-null check before returning it.
 */
package module.feature.merchant.presentation.merchantsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerchantSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MerchantSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MerchantSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

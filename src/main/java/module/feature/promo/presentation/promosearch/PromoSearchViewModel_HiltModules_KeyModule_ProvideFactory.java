/*
 * Exposes the PromoSearchViewModel key string from KeyModule as a Factory. create hands out one
 * shared instance held in the nested holder class, and provide rejects a null string before
 * returning it.
 */
package module.feature.promo.presentation.promosearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromoSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PromoSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

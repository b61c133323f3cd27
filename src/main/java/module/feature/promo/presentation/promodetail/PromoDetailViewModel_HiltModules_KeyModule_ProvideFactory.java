/*
 * Supplies the PromoDetailViewModel key string from KeyModule as a Factory. create returns one
 * shared instance, built lazily through the holder class. provide checks that the string is
 * non-null before returning it.
 */
package module.feature.promo.presentation.promodetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromoDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PromoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

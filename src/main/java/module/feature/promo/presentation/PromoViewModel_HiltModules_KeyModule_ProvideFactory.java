/*
 * Hands the PromoViewModel key string from KeyModule.provide to Dagger. checkNotNullFromProvides
 * turns a null into a NullPointerException, and create() always returns the single instance held
 * in InstanceHolder.
 */
package module.feature.promo.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

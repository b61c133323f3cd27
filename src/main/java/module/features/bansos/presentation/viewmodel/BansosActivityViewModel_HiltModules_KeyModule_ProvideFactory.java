/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>. create() returns one shared instance from
 * a holder class. provide() checks that the key string is not null before handing it on.
 */
package module.features.bansos.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BansosActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BansosActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(BansosActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first touches this class, and the JVM makes
   * that initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final BansosActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BansosActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>. create() returns a single shared
 * instance, and provide() null-checks the key string.
 */
package module.features.bansos.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermConditionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TermConditionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // so no null reaches the key set.
    return Preconditions.checkNotNullFromProvides(TermConditionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and the JVM's class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final TermConditionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermConditionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

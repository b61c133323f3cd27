/*
 * Supplies the InitialViewModel key string to Dagger through a stateless shared factory that calls
 * KeyModule.provide and rejects a null result through Preconditions.
 */
package module.feature.pedulilindungi.presentation.initial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InitialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InitialViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates the single shared instance lazily, when create() first touches this holder
   * class.
   */
  private static final class InstanceHolder {
    private static final InitialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

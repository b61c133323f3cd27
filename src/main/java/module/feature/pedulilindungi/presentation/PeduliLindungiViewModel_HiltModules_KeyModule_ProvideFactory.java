/*
 * Wraps KeyModule.provide() as a shared singleton Dagger factory that returns the view model's
 * fully qualified class name as its key-set entry.
 */
package module.feature.pedulilindungi.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeduliLindungiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeduliLindungiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The value is a constant string literal, so this null check always passes.
    return Preconditions.checkNotNullFromProvides(PeduliLindungiViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PeduliLindungiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeduliLindungiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

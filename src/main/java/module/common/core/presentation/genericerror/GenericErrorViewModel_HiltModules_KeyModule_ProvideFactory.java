/*
 * Exposes KeyModule.provide() as a Factory of String, through one shared, stateless instance that
 * create() returns.
 */
package module.common.core.presentation.genericerror;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenericErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenericErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key is null; the returned name must match the @StringKey on BindsModule.binds.
    return Preconditions.checkNotNullFromProvides(GenericErrorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GenericErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

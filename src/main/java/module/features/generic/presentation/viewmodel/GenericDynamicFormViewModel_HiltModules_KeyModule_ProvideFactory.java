/*
 * Exposes KeyModule's class-name key as a Factory of String. create() returns one shared instance
 * built lazily in InstanceHolder, and each get() reads the constant again through a null check.
 */
package module.features.generic.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenericDynamicFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenericDynamicFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null; since it returns a literal, this check always
    // passes.
    return Preconditions.checkNotNullFromProvides(GenericDynamicFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GenericDynamicFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericDynamicFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

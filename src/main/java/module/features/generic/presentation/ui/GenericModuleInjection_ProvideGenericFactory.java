/*
 * Supplies the GenericModule returned by GenericModuleInjection.INSTANCE.provideGeneric(). The
 * factory takes no inputs, so create() hands every caller one shared instance.
 */
package module.features.generic.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.GenericModule;

public final class GenericModuleInjection_ProvideGenericFactory implements Factory<GenericModule> {
  @Override
  public GenericModule get() {
    return provideGeneric();
  }

  public static GenericModuleInjection_ProvideGenericFactory create() {
    // Returns the single instance held in InstanceHolder instead of building a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static GenericModule provideGeneric() {
    // Throws if the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(GenericModuleInjection.INSTANCE.provideGeneric());
  }

  /**
   * The holder is initialised only when create() first touches it, and class initialisation runs
   * once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final GenericModuleInjection_ProvideGenericFactory INSTANCE = new GenericModuleInjection_ProvideGenericFactory();
  }
}

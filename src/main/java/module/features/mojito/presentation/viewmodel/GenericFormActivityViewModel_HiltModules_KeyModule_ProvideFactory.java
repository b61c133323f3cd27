/*
 * Supplies the view model's key string to Dagger through one shared factory instance, which a
 * holder class creates lazily on first use.
 */
package module.features.mojito.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenericFormActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenericFormActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide and throws if it returns null, which cannot happen while that
   * method returns a string literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GenericFormActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GenericFormActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericFormActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

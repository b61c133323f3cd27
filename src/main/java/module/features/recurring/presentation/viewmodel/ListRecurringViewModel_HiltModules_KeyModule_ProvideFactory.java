/*
 * Supplies KeyModule's key string through a Factory<String> that is shared and holds no state.
 */
package module.features.recurring.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListRecurringViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListRecurringViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialized on first use, giving one lazily built instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Raises an exception if the key method yields null instead of returning it.
    return Preconditions.checkNotNullFromProvides(ListRecurringViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ListRecurringViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListRecurringViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

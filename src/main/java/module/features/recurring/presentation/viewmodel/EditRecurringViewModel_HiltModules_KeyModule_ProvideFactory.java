/*
 * Exposes KeyModule's key string as a Factory<String>, backed by one stateless shared instance.
 */
package module.features.recurring.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditRecurringViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditRecurringViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder is loaded on the first create() call, which builds the single instance lazily and
    // exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the key method returns null.
    return Preconditions.checkNotNullFromProvides(EditRecurringViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditRecurringViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditRecurringViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

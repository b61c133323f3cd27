/*
 * Hands out the key string from KeyModule through one shared Factory<String> that holds no state.
 */
package module.features.recurring.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailRecurringViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailRecurringViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the single instance is built lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key method ever returns null.
    return Preconditions.checkNotNullFromProvides(DetailRecurringViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailRecurringViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailRecurringViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

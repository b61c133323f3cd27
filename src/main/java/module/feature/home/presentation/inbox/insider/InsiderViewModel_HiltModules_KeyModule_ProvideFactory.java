/*
 * Supplies the InsiderViewModel key string as a Factory. create returns a single shared instance
 * from a holder class that is initialized on first use. provide passes KeyModule's string through
 * checkNotNullFromProvides, which throws instead of letting a null through.
 */
package module.feature.home.presentation.inbox.insider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsiderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsiderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsiderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsiderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsiderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

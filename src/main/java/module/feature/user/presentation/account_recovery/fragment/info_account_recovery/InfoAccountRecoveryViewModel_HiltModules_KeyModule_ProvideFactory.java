/*
 * Exposes the key-set string from InfoAccountRecoveryViewModel_HiltModules.KeyModule as a Factory,
 * shared as one lazily created instance.
 */
package module.feature.user.presentation.account_recovery.fragment.info_account_recovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoAccountRecoveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InfoAccountRecoveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance on first use, and class initialization makes
    // that step thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(InfoAccountRecoveryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InfoAccountRecoveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoAccountRecoveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

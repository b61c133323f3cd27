/*
 * Exposes the RecentTransactionIdViewModel key as a Factory<String>. create() returns a single
 * instance that InstanceHolder builds on first access, and get() delegates to the static
 * provide().
 */
package module.features.payment.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentTransactionIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentTransactionIdViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(RecentTransactionIdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecentTransactionIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentTransactionIdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

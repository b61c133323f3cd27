/*
 * Exposes KeyModule.provide as a Dagger Factory of String. A single shared instance, created
 * lazily through the holder class, serves every create() call, and get() delegates to the static
 * provide().
 */
package module.features.payment.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BalanceTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when the key comes back null.
    return Preconditions.checkNotNullFromProvides(BalanceTransactionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BalanceTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BalanceTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

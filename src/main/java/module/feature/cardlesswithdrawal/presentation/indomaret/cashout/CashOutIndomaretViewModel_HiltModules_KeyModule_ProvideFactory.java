/*
 * Supplies the view model's key string from KeyModule.provide through a single shared factory.
 * create returns one instance held in a lazily initialised holder class, and provide fails through
 * Preconditions.checkNotNullFromProvides if KeyModule returns null.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashOutIndomaretViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashOutIndomaretViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CashOutIndomaretViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create is first called, and the class-loading
   * rules make that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final CashOutIndomaretViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashOutIndomaretViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

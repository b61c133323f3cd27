/*
 * Exposes the KeyModule key string as a Factory through one shared, stateless instance, and checks
 * on each request that the key is not null.
 */
package module.feature.login.presentation.accountconfirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the holder's lazily created instance, which all callers share.
  public static AccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // KeyModule.provide returns a constant string, so this null check passes.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

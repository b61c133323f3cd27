/*
 * Builds AccountRecoveryExternalRouter instances by pulling a Context, a LoginModule and a
 * ResetPinModule from three providers held in final fields. Each get() call asks every provider
 * again and hands the results to newInstance, so whether the dependencies are shared or fresh
 * depends on the providers' bindings, not on this factory.
 */
package module.feature.user.presentation.account_recovery;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.LoginModule;
import module.corecustomer.customerhub.feature.ResetPinModule;

public final class AccountRecoveryExternalRouter_Factory implements Factory<AccountRecoveryExternalRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  public AccountRecoveryExternalRouter_Factory(Provider<Context> contextProvider,
      Provider<LoginModule> loginModuleProvider, Provider<ResetPinModule> resetPinModuleProvider) {
    this.contextProvider = contextProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
  }

  @Override
  public AccountRecoveryExternalRouter get() {
    // Providers are queried in constructor-parameter order, and every call constructs a new
    // router.
    return newInstance(contextProvider.get(), loginModuleProvider.get(), resetPinModuleProvider.get());
  }

  public static AccountRecoveryExternalRouter_Factory create(Provider<Context> contextProvider,
      Provider<LoginModule> loginModuleProvider, Provider<ResetPinModule> resetPinModuleProvider) {
    return new AccountRecoveryExternalRouter_Factory(contextProvider, loginModuleProvider, resetPinModuleProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies, bypassing the providers.
   */
  public static AccountRecoveryExternalRouter newInstance(Context context, LoginModule loginModule,
      ResetPinModule resetPinModule) {
    return new AccountRecoveryExternalRouter(context, loginModule, resetPinModule);
  }
}

/*
 * Implements a Dagger Factory for SecurityPinExternalRouter, which needs a Context, a
 * ResetPinModule and a ChangePinModule. get resolves the three providers in that order and passes
 * the values to newInstance, which calls the constructor directly.
 */
package module.feature.pin.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.ChangePinModule;
import module.corecustomer.customerhub.feature.ResetPinModule;

public final class SecurityPinExternalRouter_Factory implements Factory<SecurityPinExternalRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  private final Provider<ChangePinModule> changePinModuleProvider;

  public SecurityPinExternalRouter_Factory(Provider<Context> contextProvider,
      Provider<ResetPinModule> resetPinModuleProvider,
      Provider<ChangePinModule> changePinModuleProvider) {
    this.contextProvider = contextProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
    this.changePinModuleProvider = changePinModuleProvider;
  }

  @Override
  public SecurityPinExternalRouter get() {
    // Each call builds a new router; whether the dependencies are shared depends on what the
    // providers return.
    return newInstance(contextProvider.get(), resetPinModuleProvider.get(), changePinModuleProvider.get());
  }

  public static SecurityPinExternalRouter_Factory create(Provider<Context> contextProvider,
      Provider<ResetPinModule> resetPinModuleProvider,
      Provider<ChangePinModule> changePinModuleProvider) {
    return new SecurityPinExternalRouter_Factory(contextProvider, resetPinModuleProvider, changePinModuleProvider);
  }

  public static SecurityPinExternalRouter newInstance(Context context,
      ResetPinModule resetPinModule, ChangePinModule changePinModule) {
    return new SecurityPinExternalRouter(context, resetPinModule, changePinModule);
  }
}

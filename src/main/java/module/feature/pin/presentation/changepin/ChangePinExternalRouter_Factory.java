/*
 * Builds a ChangePinExternalRouter from three providers: one for the Android Context, one for the
 * LoginModule and one for the ResetPinModule. The static create wraps the three providers in a
 * factory. Each get() then reads one value from every provider and passes them, in that order, to
 * the router's constructor through newInstance.
 */
package module.feature.pin.presentation.changepin;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.LoginModule;
import module.corecustomer.customerhub.feature.ResetPinModule;

public final class ChangePinExternalRouter_Factory implements Factory<ChangePinExternalRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  public ChangePinExternalRouter_Factory(Provider<Context> contextProvider,
      Provider<LoginModule> loginModuleProvider, Provider<ResetPinModule> resetPinModuleProvider) {
    this.contextProvider = contextProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
  }

  @Override
  public ChangePinExternalRouter get() {
    // Each call constructs a new router. Whether its Context and modules are shared between
    // routers depends only on what the providers return.
    return newInstance(contextProvider.get(), loginModuleProvider.get(), resetPinModuleProvider.get());
  }

  public static ChangePinExternalRouter_Factory create(Provider<Context> contextProvider,
      Provider<LoginModule> loginModuleProvider, Provider<ResetPinModule> resetPinModuleProvider) {
    return new ChangePinExternalRouter_Factory(contextProvider, loginModuleProvider, resetPinModuleProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three values. Argument
   * order follows the router constructor.
   */
  public static ChangePinExternalRouter newInstance(Context context, LoginModule loginModule,
      ResetPinModule resetPinModule) {
    return new ChangePinExternalRouter(context, loginModule, resetPinModule);
  }
}

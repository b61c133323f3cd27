/*
 * Builds a ResetPinExternalRouter from an Android Context and the NewPinModule, LoginModule,
 * HomeModule, ResetPinModule and EmailModule bindings. The constructor only stores the six
 * providers. get() resolves every provider afresh on each call and passes the values, in
 * constructor order, to newInstance. newInstance can also be called directly with arguments that
 * are already built. No router is cached here, so any sharing of the router comes from the scope
 * of the binding that uses this factory.
 */
package module.feature.pin.presentation.resetpin;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.EmailModule;
import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.LoginModule;
import module.corecustomer.customerhub.feature.NewPinModule;
import module.corecustomer.customerhub.feature.ResetPinModule;

public final class ResetPinExternalRouter_Factory implements Factory<ResetPinExternalRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<NewPinModule> newPinModuleProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<HomeModule> homeModuleProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  private final Provider<EmailModule> emailModuleProvider;

  public ResetPinExternalRouter_Factory(Provider<Context> contextProvider,
      Provider<NewPinModule> newPinModuleProvider, Provider<LoginModule> loginModuleProvider,
      Provider<HomeModule> homeModuleProvider, Provider<ResetPinModule> resetPinModuleProvider,
      Provider<EmailModule> emailModuleProvider) {
    this.contextProvider = contextProvider;
    this.newPinModuleProvider = newPinModuleProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.homeModuleProvider = homeModuleProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
    this.emailModuleProvider = emailModuleProvider;
  }

  /**
   * Each call constructs a new router. The six get() calls are evaluated left to right, so if one
   * provider throws, the later ones are never asked and no router is created.
   */
  @Override
  public ResetPinExternalRouter get() {
    return newInstance(contextProvider.get(), newPinModuleProvider.get(), loginModuleProvider.get(), homeModuleProvider.get(), resetPinModuleProvider.get(), emailModuleProvider.get());
  }

  public static ResetPinExternalRouter_Factory create(Provider<Context> contextProvider,
      Provider<NewPinModule> newPinModuleProvider, Provider<LoginModule> loginModuleProvider,
      Provider<HomeModule> homeModuleProvider, Provider<ResetPinModule> resetPinModuleProvider,
      Provider<EmailModule> emailModuleProvider) {
    return new ResetPinExternalRouter_Factory(contextProvider, newPinModuleProvider, loginModuleProvider, homeModuleProvider, resetPinModuleProvider, emailModuleProvider);
  }

  /**
   * Static constructor wrapper, so a component can build the router from ready values without
   * going through providers; its parameter order mirrors the ResetPinExternalRouter constructor.
   */
  public static ResetPinExternalRouter newInstance(Context context, NewPinModule newPinModule,
      LoginModule loginModule, HomeModule homeModule, ResetPinModule resetPinModule,
      EmailModule emailModule) {
    return new ResetPinExternalRouter(context, newPinModule, loginModule, homeModule, resetPinModule, emailModule);
  }
}

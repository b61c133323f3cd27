/*
 * Builds an EmailExternalRouter from a Context and the reset-PIN, home and login modules. get()
 * resolves all four providers at call time and passes them to newInstance, which calls the router
 * constructor with the arguments in that fixed order. create and the constructor only store the
 * providers. Nothing caches the result, so each get() builds a new router.
 */
package module.feature.email.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.LoginModule;
import module.corecustomer.customerhub.feature.ResetPinModule;

public final class EmailExternalRouter_Factory implements Factory<EmailExternalRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  private final Provider<HomeModule> homeModuleProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public EmailExternalRouter_Factory(Provider<Context> contextProvider,
      Provider<ResetPinModule> resetPinModuleProvider, Provider<HomeModule> homeModuleProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.contextProvider = contextProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
    this.homeModuleProvider = homeModuleProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  /**
   * Resolves every provider on each call, so if any provider throws, get() throws before a router
   * is built.
   */
  @Override
  public EmailExternalRouter get() {
    return newInstance(contextProvider.get(), resetPinModuleProvider.get(), homeModuleProvider.get(), loginModuleProvider.get());
  }

  /**
   * Static equivalent of the constructor, letting a component obtain the factory without calling
   * new.
   */
  public static EmailExternalRouter_Factory create(Provider<Context> contextProvider,
      Provider<ResetPinModule> resetPinModuleProvider, Provider<HomeModule> homeModuleProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new EmailExternalRouter_Factory(contextProvider, resetPinModuleProvider, homeModuleProvider, loginModuleProvider);
  }

  /**
   * Construction path for callers that already hold all four dependencies and need no providers.
   */
  public static EmailExternalRouter newInstance(Context context, ResetPinModule resetPinModule,
      HomeModule homeModule, LoginModule loginModule) {
    return new EmailExternalRouter(context, resetPinModule, homeModule, loginModule);
  }
}

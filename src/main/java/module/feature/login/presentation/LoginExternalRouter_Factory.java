/*
 * Builds LoginExternalRouter objects from an Android Context plus the home, register, reset PIN
 * and new PIN modules, each supplied through a provider. The constructor or create stores the five
 * providers. get pulls one value from each and hands them to newInstance, which calls the router
 * constructor, so every get produces a new router.
 */
package module.feature.login.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.NewPinModule;
import module.corecustomer.customerhub.feature.RegisterModule;
import module.corecustomer.customerhub.feature.ResetPinModule;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginExternalRouter_Factory implements Factory<LoginExternalRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeModule> homeModuleProvider;

  private final Provider<RegisterModule> registerModuleProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  private final Provider<NewPinModule> newPinModuleProvider;

  public LoginExternalRouter_Factory(Provider<Context> contextProvider,
      Provider<HomeModule> homeModuleProvider, Provider<RegisterModule> registerModuleProvider,
      Provider<ResetPinModule> resetPinModuleProvider, Provider<NewPinModule> newPinModuleProvider) {
    this.contextProvider = contextProvider;
    this.homeModuleProvider = homeModuleProvider;
    this.registerModuleProvider = registerModuleProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
    this.newPinModuleProvider = newPinModuleProvider;
  }

  // Each call queries all five providers again, so the Context and every module are looked up anew
  // for each router built.
  @Override
  public LoginExternalRouter get() {
    return newInstance(contextProvider.get(), homeModuleProvider.get(), registerModuleProvider.get(), resetPinModuleProvider.get(), newPinModuleProvider.get());
  }

  public static LoginExternalRouter_Factory create(Provider<Context> contextProvider,
      Provider<HomeModule> homeModuleProvider, Provider<RegisterModule> registerModuleProvider,
      Provider<ResetPinModule> resetPinModuleProvider,
      Provider<NewPinModule> newPinModuleProvider) {
    return new LoginExternalRouter_Factory(contextProvider, homeModuleProvider, registerModuleProvider, resetPinModuleProvider, newPinModuleProvider);
  }

  // Parameters reach the router constructor by position: context first, then the home, register,
  // reset PIN and new PIN modules.
  public static LoginExternalRouter newInstance(Context context, HomeModule homeModule,
      RegisterModule registerModule, ResetPinModule resetPinModule, NewPinModule newPinModule) {
    return new LoginExternalRouter(context, homeModule, registerModule, resetPinModule, newPinModule);
  }
}

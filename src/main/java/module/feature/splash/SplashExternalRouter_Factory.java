/*
 * Builds a SplashExternalRouter from a Context and the walkthrough, login and home modules. get
 * reads all four providers on each call and passes the values to newInstance in constructor order,
 * so each call yields a new router. create mirrors the constructor for callers holding providers,
 * and newInstance for callers holding plain values.
 */
package module.feature.splash;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.LoginModule;
import module.corecustomer.customerhub.feature.WalkThroughModule;

public final class SplashExternalRouter_Factory implements Factory<SplashExternalRouter> {
  /**
   * Providers are stored unread; the Context and modules are resolved only when get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WalkThroughModule> walkThroughModuleProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<HomeModule> homeModuleProvider;

  public SplashExternalRouter_Factory(Provider<Context> contextProvider,
      Provider<WalkThroughModule> walkThroughModuleProvider,
      Provider<LoginModule> loginModuleProvider, Provider<HomeModule> homeModuleProvider) {
    this.contextProvider = contextProvider;
    this.walkThroughModuleProvider = walkThroughModuleProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.homeModuleProvider = homeModuleProvider;
  }

  @Override
  public SplashExternalRouter get() {
    // The providers are read left to right, so if one throws, the later ones are never resolved
    // and no router is built.
    return newInstance(contextProvider.get(), walkThroughModuleProvider.get(), loginModuleProvider.get(), homeModuleProvider.get());
  }

  public static SplashExternalRouter_Factory create(Provider<Context> contextProvider,
      Provider<WalkThroughModule> walkThroughModuleProvider,
      Provider<LoginModule> loginModuleProvider, Provider<HomeModule> homeModuleProvider) {
    return new SplashExternalRouter_Factory(contextProvider, walkThroughModuleProvider, loginModuleProvider, homeModuleProvider);
  }

  /**
   * Argument order here must match the SplashExternalRouter constructor, since the four types are
   * passed positionally.
   */
  public static SplashExternalRouter newInstance(Context context,
      WalkThroughModule walkThroughModule, LoginModule loginModule, HomeModule homeModule) {
    return new SplashExternalRouter(context, walkThroughModule, loginModule, homeModule);
  }
}

/*
 * Builds ShariaExternalRouter instances from a Context, a ResetPinModule and a HomeModule. get
 * pulls one value from each of the three providers and passes them to newInstance, which calls the
 * router's constructor. create and newInstance are static, so a caller can build the factory, or a
 * router directly, without an existing factory instance.
 */
package module.feature.sharia.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.ResetPinModule;

public final class ShariaExternalRouter_Factory implements Factory<ShariaExternalRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  private final Provider<HomeModule> homeModuleProvider;

  public ShariaExternalRouter_Factory(Provider<Context> contextProvider,
      Provider<ResetPinModule> resetPinModuleProvider, Provider<HomeModule> homeModuleProvider) {
    this.contextProvider = contextProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
    this.homeModuleProvider = homeModuleProvider;
  }

  @Override
  public ShariaExternalRouter get() {
    // Providers are queried in constructor-argument order on every call. The factory caches
    // nothing, so each get produces a new router.
    return newInstance(contextProvider.get(), resetPinModuleProvider.get(), homeModuleProvider.get());
  }

  public static ShariaExternalRouter_Factory create(Provider<Context> contextProvider,
      Provider<ResetPinModule> resetPinModuleProvider, Provider<HomeModule> homeModuleProvider) {
    return new ShariaExternalRouter_Factory(contextProvider, resetPinModuleProvider, homeModuleProvider);
  }

  public static ShariaExternalRouter newInstance(Context context, ResetPinModule resetPinModule,
      HomeModule homeModule) {
    return new ShariaExternalRouter(context, resetPinModule, homeModule);
  }
}

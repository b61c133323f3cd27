/*
 * Builds CardLessExternalRouter objects for dependency injection from five providers: an Android
 * Context plus the reset-PIN, KYC, home and generic web view modules. get() resolves every
 * provider on each call and forwards the results to newInstance, which calls the router
 * constructor with them in the same order. create only wraps the providers, so no dependency is
 * looked up until get() runs.
 */
package module.feature.cardlesswithdrawal.presentation.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.GenericWebViewModule;
import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.KYCModule;
import module.corecustomer.customerhub.feature.ResetPinModule;

public final class CardLessExternalRouter_Factory implements Factory<CardLessExternalRouter> {
  /**
   * Whether this supplies an application or an activity Context is decided by the binding that
   * backs the provider, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  private final Provider<KYCModule> kycModuleProvider;

  private final Provider<HomeModule> homeModuleProvider;

  private final Provider<GenericWebViewModule> genericWebViewModuleProvider;

  public CardLessExternalRouter_Factory(Provider<Context> contextProvider,
      Provider<ResetPinModule> resetPinModuleProvider, Provider<KYCModule> kycModuleProvider,
      Provider<HomeModule> homeModuleProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider) {
    this.contextProvider = contextProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
    this.kycModuleProvider = kycModuleProvider;
    this.homeModuleProvider = homeModuleProvider;
    this.genericWebViewModuleProvider = genericWebViewModuleProvider;
  }

  @Override
  public CardLessExternalRouter get() {
    // Each call constructs a new router through newInstance, so any sharing of a router has to
    // come from a scope on its binding.
    return newInstance(contextProvider.get(), resetPinModuleProvider.get(), kycModuleProvider.get(), homeModuleProvider.get(), genericWebViewModuleProvider.get());
  }

  public static CardLessExternalRouter_Factory create(Provider<Context> contextProvider,
      Provider<ResetPinModule> resetPinModuleProvider, Provider<KYCModule> kycModuleProvider,
      Provider<HomeModule> homeModuleProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider) {
    return new CardLessExternalRouter_Factory(contextProvider, resetPinModuleProvider, kycModuleProvider, homeModuleProvider, genericWebViewModuleProvider);
  }

  /**
   * Parameter order mirrors the CardLessExternalRouter constructor. Keep the two in step whenever
   * a dependency is added, removed or reordered, because get() and create pass their arguments in
   * this order.
   */
  public static CardLessExternalRouter newInstance(Context context, ResetPinModule resetPinModule,
      KYCModule kycModule, HomeModule homeModule, GenericWebViewModule genericWebViewModule) {
    return new CardLessExternalRouter(context, resetPinModule, kycModule, homeModule, genericWebViewModule);
  }
}

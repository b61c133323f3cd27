/*
 * Builds PromoExternalRouter instances for Dagger from four providers: a Context, a
 * GenericWebViewModule, a PulsaDataModule and a HomeModule. The constructor only stores the
 * providers, and nothing is resolved until get() runs. get() pulls one value from each provider
 * and hands them to newInstance, the single place where the router's constructor is called.
 */
package module.feature.promo.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.GenericWebViewModule;
import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.PulsaDataModule;

public final class PromoExternalRouter_Factory implements Factory<PromoExternalRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<GenericWebViewModule> genericWebViewModuleProvider;

  private final Provider<PulsaDataModule> pulsaDataModuleProvider;

  private final Provider<HomeModule> homeModuleProvider;

  public PromoExternalRouter_Factory(Provider<Context> contextProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider,
      Provider<PulsaDataModule> pulsaDataModuleProvider,
      Provider<HomeModule> homeModuleProvider) {
    this.contextProvider = contextProvider;
    this.genericWebViewModuleProvider = genericWebViewModuleProvider;
    this.pulsaDataModuleProvider = pulsaDataModuleProvider;
    this.homeModuleProvider = homeModuleProvider;
  }

  /**
   * Each call resolves all four providers again, so whether two routers share a dependency depends
   * on how those providers are scoped.
   */
  @Override
  public PromoExternalRouter get() {
    return newInstance(contextProvider.get(), genericWebViewModuleProvider.get(), pulsaDataModuleProvider.get(), homeModuleProvider.get());
  }

  public static PromoExternalRouter_Factory create(Provider<Context> contextProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider,
      Provider<PulsaDataModule> pulsaDataModuleProvider,
      Provider<HomeModule> homeModuleProvider) {
    return new PromoExternalRouter_Factory(contextProvider, genericWebViewModuleProvider, pulsaDataModuleProvider, homeModuleProvider);
  }

  /**
   * Argument order must match the PromoExternalRouter constructor: context, web view module, pulsa
   * data module, home module.
   */
  public static PromoExternalRouter newInstance(Context context,
      GenericWebViewModule genericWebViewModule, PulsaDataModule pulsaDataModule,
      HomeModule homeModule) {
    return new PromoExternalRouter(context, genericWebViewModule, pulsaDataModule, homeModule);
  }
}

/*
 * Builds BonbalExternalRouter objects for dependency injection. It holds one provider for each
 * constructor argument and resolves all three whenever get is called. create wraps the providers
 * in a factory, while newInstance builds the router straight from values the caller already has,
 * so both paths use the same constructor call.
 */
package module.feature.bonbal.presentation.router;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.PromoModule;
import module.corecustomer.customerhub.feature.StaticWebViewModule;

public final class BonbalExternalRouter_Factory implements Factory<BonbalExternalRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<PromoModule> promoModuleProvider;

  private final Provider<StaticWebViewModule> staticWebViewModuleProvider;

  public BonbalExternalRouter_Factory(Provider<Context> contextProvider,
      Provider<PromoModule> promoModuleProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    this.contextProvider = contextProvider;
    this.promoModuleProvider = promoModuleProvider;
    this.staticWebViewModuleProvider = staticWebViewModuleProvider;
  }

  @Override
  public BonbalExternalRouter get() {
    // Each call asks every provider again and the factory keeps nothing, so whether routers share
    // a context or module instances depends only on how those providers are scoped.
    return newInstance(contextProvider.get(), promoModuleProvider.get(), staticWebViewModuleProvider.get());
  }

  public static BonbalExternalRouter_Factory create(Provider<Context> contextProvider,
      Provider<PromoModule> promoModuleProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    return new BonbalExternalRouter_Factory(contextProvider, promoModuleProvider, staticWebViewModuleProvider);
  }

  public static BonbalExternalRouter newInstance(Context context, PromoModule promoModule,
      StaticWebViewModule staticWebViewModule) {
    return new BonbalExternalRouter(context, promoModule, staticWebViewModule);
  }
}

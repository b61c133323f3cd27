/*
 * Supplies PromoModule.DeepLink values to Dagger by taking a PromoModule from its provider and
 * passing it to provideDeeplinkItem on PromoInjection's INSTANCE.
 */
package module.feature.promo.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.PromoModule;

public final class PromoInjection_ProvideDeeplinkItemFactory implements Factory<PromoModule.DeepLink> {
  private final Provider<PromoModule> promoModuleProvider;

  public PromoInjection_ProvideDeeplinkItemFactory(Provider<PromoModule> promoModuleProvider) {
    this.promoModuleProvider = promoModuleProvider;
  }

  @Override
  public PromoModule.DeepLink get() {
    return provideDeeplinkItem(promoModuleProvider.get());
  }

  public static PromoInjection_ProvideDeeplinkItemFactory create(
      Provider<PromoModule> promoModuleProvider) {
    return new PromoInjection_ProvideDeeplinkItemFactory(promoModuleProvider);
  }

  /**
   * The result goes through checkNotNullFromProvides, so a null from PromoInjection fails here
   * with a NullPointerException instead of being injected.
   */
  public static PromoModule.DeepLink provideDeeplinkItem(PromoModule promoModule) {
    return Preconditions.checkNotNullFromProvides(PromoInjection.INSTANCE.provideDeeplinkItem(promoModule));
  }
}

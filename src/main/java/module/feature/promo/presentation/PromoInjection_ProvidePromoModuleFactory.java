/*
 * Supplies the PromoModule from PromoInjection's INSTANCE to Dagger. The factory needs no inputs,
 * so create() hands out one shared factory object.
 */
package module.feature.promo.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.PromoModule;

public final class PromoInjection_ProvidePromoModuleFactory implements Factory<PromoModule> {
  @Override
  public PromoModule get() {
    return providePromoModule();
  }

  public static PromoInjection_ProvidePromoModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from PromoInjection is rejected here by checkNotNullFromProvides with a
   * NullPointerException.
   */
  public static PromoModule providePromoModule() {
    return Preconditions.checkNotNullFromProvides(PromoInjection.INSTANCE.providePromoModule());
  }

  /**
   * The holder class is initialized on the first create() call, so the single factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final PromoInjection_ProvidePromoModuleFactory INSTANCE = new PromoInjection_ProvidePromoModuleFactory();
  }
}

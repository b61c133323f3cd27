/*
 * Creates PromoViewModel through its no-argument constructor. The factory holds no state, so
 * create() returns one shared instance kept in InstanceHolder.
 */
package module.feature.promo.presentation;

import dagger.internal.Factory;

public final class PromoViewModel_Factory implements Factory<PromoViewModel> {
  @Override
  public PromoViewModel get() {
    return newInstance();
  }

  public static PromoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoViewModel newInstance() {
    return new PromoViewModel();
  }

  private static final class InstanceHolder {
    private static final PromoViewModel_Factory INSTANCE = new PromoViewModel_Factory();
  }
}

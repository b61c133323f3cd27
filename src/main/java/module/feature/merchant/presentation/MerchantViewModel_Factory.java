/*
 * Builds a fresh MerchantViewModel on each get() call through its no-argument constructor. The
 * factory holds no state, so one shared instance serves every request.
 */
package module.feature.merchant.presentation;

import dagger.internal.Factory;

public final class MerchantViewModel_Factory implements Factory<MerchantViewModel> {
  @Override
  public MerchantViewModel get() {
    return newInstance();
  }

  public static MerchantViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MerchantViewModel newInstance() {
    return new MerchantViewModel();
  }

  private static final class InstanceHolder {
    private static final MerchantViewModel_Factory INSTANCE = new MerchantViewModel_Factory();
  }
}

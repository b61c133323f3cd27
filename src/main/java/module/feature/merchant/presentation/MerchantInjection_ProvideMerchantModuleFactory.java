/*
 * Supplies the MerchantModule returned by MerchantInjection.INSTANCE.provideMerchantModule, using
 * one stateless factory instance shared by all callers.
 */
package module.feature.merchant.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.MerchantModule;

public final class MerchantInjection_ProvideMerchantModuleFactory implements Factory<MerchantModule> {
  @Override
  public MerchantModule get() {
    return provideMerchantModule();
  }

  public static MerchantInjection_ProvideMerchantModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MerchantModule provideMerchantModule() {
    return Preconditions.checkNotNullFromProvides(MerchantInjection.INSTANCE.provideMerchantModule());
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it, and JVM
   * class initialization makes that creation happen once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final MerchantInjection_ProvideMerchantModuleFactory INSTANCE = new MerchantInjection_ProvideMerchantModuleFactory();
  }
}

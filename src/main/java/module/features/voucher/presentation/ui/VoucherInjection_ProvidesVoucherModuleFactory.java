/*
 * Supplies VoucherModule values, with no inputs, by delegating to VoucherInjection.INSTANCE and
 * rejecting a null result with NullPointerException. create hands back one shared factory.
 */
package module.features.voucher.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.VoucherModule;

public final class VoucherInjection_ProvidesVoucherModuleFactory implements Factory<VoucherModule> {
  @Override
  public VoucherModule get() {
    return providesVoucherModule();
  }

  public static VoucherInjection_ProvidesVoucherModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoucherModule providesVoucherModule() {
    return Preconditions.checkNotNullFromProvides(VoucherInjection.INSTANCE.providesVoucherModule());
  }

  /**
   * The holder class puts off building the shared factory until create first runs. JVM class
   * initialization makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final VoucherInjection_ProvidesVoucherModuleFactory INSTANCE = new VoucherInjection_ProvidesVoucherModuleFactory();
  }
}

/*
 * Supplies ApplinkModule from ApplinkInjection. Because it needs no dependencies, a single shared
 * factory instance serves every caller.
 */
package module.features.applink.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.ApplinkModule;

public final class ApplinkInjection_ProvideApplinkModuleFactory implements Factory<ApplinkModule> {
  @Override
  public ApplinkModule get() {
    return provideApplinkModule();
  }

  public static ApplinkInjection_ProvideApplinkModuleFactory create() {
    // InstanceHolder is initialised on first use of create, which yields one lazily built factory
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ApplinkModule provideApplinkModule() {
    return Preconditions.checkNotNullFromProvides(ApplinkInjection.INSTANCE.provideApplinkModule());
  }

  private static final class InstanceHolder {
    private static final ApplinkInjection_ProvideApplinkModuleFactory INSTANCE = new ApplinkInjection_ProvideApplinkModuleFactory();
  }
}

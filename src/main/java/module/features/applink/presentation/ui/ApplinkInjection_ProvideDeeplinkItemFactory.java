/*
 * Supplies ApplinkModule.DeepLink by resolving an ApplinkModule from its provider and asking
 * ApplinkInjection to derive the deep link item from it. The result therefore depends on whichever
 * ApplinkModule binding the graph supplies.
 */
package module.features.applink.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.ApplinkModule;

public final class ApplinkInjection_ProvideDeeplinkItemFactory implements Factory<ApplinkModule.DeepLink> {
  private final Provider<ApplinkModule> applinkModuleProvider;

  public ApplinkInjection_ProvideDeeplinkItemFactory(
      Provider<ApplinkModule> applinkModuleProvider) {
    this.applinkModuleProvider = applinkModuleProvider;
  }

  @Override
  public ApplinkModule.DeepLink get() {
    return provideDeeplinkItem(applinkModuleProvider.get());
  }

  public static ApplinkInjection_ProvideDeeplinkItemFactory create(
      Provider<ApplinkModule> applinkModuleProvider) {
    return new ApplinkInjection_ProvideDeeplinkItemFactory(applinkModuleProvider);
  }

  public static ApplinkModule.DeepLink provideDeeplinkItem(ApplinkModule applinkModule) {
    // A null deep link from ApplinkInjection is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplinkInjection.INSTANCE.provideDeeplinkItem(applinkModule));
  }
}

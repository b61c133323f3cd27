/*
 * Derives a BonbalModule.DeepLink from a BonbalModule. get() resolves the module through its
 * stored provider and passes it to provideBonbalDeeplink. That method delegates to
 * BonbalInjection.INSTANCE and throws if the deep link comes back null.
 */
package module.feature.bonbal.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.BonbalModule;

public final class BonbalInjection_ProvideBonbalDeeplinkFactory implements Factory<BonbalModule.DeepLink> {
  private final Provider<BonbalModule> bonbalModuleProvider;

  public BonbalInjection_ProvideBonbalDeeplinkFactory(Provider<BonbalModule> bonbalModuleProvider) {
    this.bonbalModuleProvider = bonbalModuleProvider;
  }

  @Override
  public BonbalModule.DeepLink get() {
    // The deep link depends on the module, so a module is resolved here even when one was resolved
    // for an earlier call.
    return provideBonbalDeeplink(bonbalModuleProvider.get());
  }

  public static BonbalInjection_ProvideBonbalDeeplinkFactory create(
      Provider<BonbalModule> bonbalModuleProvider) {
    return new BonbalInjection_ProvideBonbalDeeplinkFactory(bonbalModuleProvider);
  }

  public static BonbalModule.DeepLink provideBonbalDeeplink(BonbalModule bonbalModule) {
    return Preconditions.checkNotNullFromProvides(BonbalInjection.INSTANCE.provideBonbalDeeplink(bonbalModule));
  }
}

/*
 * Derives the KueScanModule.DeepLink binding by calling
 * KueInjection.INSTANCE.provideKueScanDeeplinkItem with a KueScanModule. That module comes from
 * the injected provider and is resolved on every get().
 */
package module.feature.kue.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.KueScanModule;

public final class KueInjection_ProvideKueScanDeeplinkItemFactory implements Factory<KueScanModule.DeepLink> {
  private final Provider<KueScanModule> kueScanModuleProvider;

  public KueInjection_ProvideKueScanDeeplinkItemFactory(
      Provider<KueScanModule> kueScanModuleProvider) {
    this.kueScanModuleProvider = kueScanModuleProvider;
  }

  @Override
  public KueScanModule.DeepLink get() {
    return provideKueScanDeeplinkItem(kueScanModuleProvider.get());
  }

  public static KueInjection_ProvideKueScanDeeplinkItemFactory create(
      Provider<KueScanModule> kueScanModuleProvider) {
    return new KueInjection_ProvideKueScanDeeplinkItemFactory(kueScanModuleProvider);
  }

  public static KueScanModule.DeepLink provideKueScanDeeplinkItem(KueScanModule kueScanModule) {
    // A null result from KueInjection fails here with a NullPointerException rather than reaching
    // the code that asked for the deep link.
    return Preconditions.checkNotNullFromProvides(KueInjection.INSTANCE.provideKueScanDeeplinkItem(kueScanModule));
  }
}

/*
 * Assembles the KueTransactionModule.DeepLink binding from five dependencies: the transaction
 * module, the scan module, the static web view module, a GetContentUrlByKey use case and a
 * GetString use case. get() resolves all five providers, then passes them to
 * KueInjection.INSTANCE.provideKueTransactionDeeplinkItem, which builds the result. Nothing is
 * cached, so each get() produces a new deep link from freshly resolved dependencies.
 */
package module.feature.kue.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.corecustomer.customerhub.feature.KueScanModule;
import module.corecustomer.customerhub.feature.KueTransactionModule;
import module.corecustomer.customerhub.feature.StaticWebViewModule;

public final class KueInjection_ProvideKueTransactionDeeplinkItemFactory implements Factory<KueTransactionModule.DeepLink> {
  /**
   * Providers are stored unresolved, and nothing is fetched from them until get() runs.
   */
  private final Provider<KueTransactionModule> kueTransactionModuleProvider;

  private final Provider<KueScanModule> kueScanModuleProvider;

  private final Provider<StaticWebViewModule> staticWebViewModuleProvider;

  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  private final Provider<GetString> getStringProvider;

  public KueInjection_ProvideKueTransactionDeeplinkItemFactory(
      Provider<KueTransactionModule> kueTransactionModuleProvider,
      Provider<KueScanModule> kueScanModuleProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider, Provider<GetString> getStringProvider) {
    this.kueTransactionModuleProvider = kueTransactionModuleProvider;
    this.kueScanModuleProvider = kueScanModuleProvider;
    this.staticWebViewModuleProvider = staticWebViewModuleProvider;
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public KueTransactionModule.DeepLink get() {
    // Java evaluates the arguments left to right, so the providers are resolved in parameter
    // order; if one throws, the ones after it are never requested.
    return provideKueTransactionDeeplinkItem(kueTransactionModuleProvider.get(), kueScanModuleProvider.get(), staticWebViewModuleProvider.get(), getContentUrlByKeyProvider.get(), getStringProvider.get());
  }

  public static KueInjection_ProvideKueTransactionDeeplinkItemFactory create(
      Provider<KueTransactionModule> kueTransactionModuleProvider,
      Provider<KueScanModule> kueScanModuleProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider, Provider<GetString> getStringProvider) {
    return new KueInjection_ProvideKueTransactionDeeplinkItemFactory(kueTransactionModuleProvider, kueScanModuleProvider, staticWebViewModuleProvider, getContentUrlByKeyProvider, getStringProvider);
  }

  public static KueTransactionModule.DeepLink provideKueTransactionDeeplinkItem(
      KueTransactionModule kueTransactionModule, KueScanModule kueScanModule,
      StaticWebViewModule staticWebViewModule, GetContentUrlByKey getContentUrlByKey,
      GetString getString) {
    // A null from the module method becomes a NullPointerException here, so consumers of the
    // DeepLink binding never receive null.
    return Preconditions.checkNotNullFromProvides(KueInjection.INSTANCE.provideKueTransactionDeeplinkItem(kueTransactionModule, kueScanModule, staticWebViewModule, getContentUrlByKey, getString));
  }
}

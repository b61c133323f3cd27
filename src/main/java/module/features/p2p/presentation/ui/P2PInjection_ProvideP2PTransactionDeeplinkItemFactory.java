/*
 * Produces a P2PModule.DeepLink in two steps: it resolves a P2PModule from the injected provider,
 * then passes it to P2PInjection.INSTANCE.provideP2PTransactionDeeplinkItem.
 */
package module.features.p2p.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.P2PModule;

public final class P2PInjection_ProvideP2PTransactionDeeplinkItemFactory implements Factory<P2PModule.DeepLink> {
  private final Provider<P2PModule> p2PModuleProvider;

  public P2PInjection_ProvideP2PTransactionDeeplinkItemFactory(
      Provider<P2PModule> p2PModuleProvider) {
    this.p2PModuleProvider = p2PModuleProvider;
  }

  @Override
  public P2PModule.DeepLink get() {
    // The module is fetched from the provider on every get call; whether that yields a shared
    // instance depends on how the P2PModule binding is scoped.
    return provideP2PTransactionDeeplinkItem(p2PModuleProvider.get());
  }

  public static P2PInjection_ProvideP2PTransactionDeeplinkItemFactory create(
      Provider<P2PModule> p2PModuleProvider) {
    return new P2PInjection_ProvideP2PTransactionDeeplinkItemFactory(p2PModuleProvider);
  }

  public static P2PModule.DeepLink provideP2PTransactionDeeplinkItem(P2PModule p2PModule) {
    // checkNotNullFromProvides throws if the provider method returns null, so callers never
    // receive a null deep link.
    return Preconditions.checkNotNullFromProvides(P2PInjection.INSTANCE.provideP2PTransactionDeeplinkItem(p2PModule));
  }
}

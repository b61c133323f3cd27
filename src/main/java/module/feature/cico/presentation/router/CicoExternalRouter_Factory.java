/*
 * Builds a CicoExternalRouter for Dagger from six dependencies: a Context plus the P2P, static web
 * view, generic web view, cardless withdrawal and QR modules. Each instance holds one Provider per
 * dependency. Every get() call pulls a value from each provider, in constructor order, and hands
 * them to newInstance, which calls the router's constructor. create() gives the same result as the
 * public constructor, and newInstance can be called directly when the dependencies are already at
 * hand.
 */
package module.feature.cico.presentation.router;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.CardLessWithdrawalModule;
import module.corecustomer.customerhub.feature.GenericWebViewModule;
import module.corecustomer.customerhub.feature.P2PModule;
import module.corecustomer.customerhub.feature.QRModule;
import module.corecustomer.customerhub.feature.StaticWebViewModule;

public final class CicoExternalRouter_Factory implements Factory<CicoExternalRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<P2PModule> p2PModuleProvider;

  private final Provider<StaticWebViewModule> staticWebViewModuleProvider;

  private final Provider<GenericWebViewModule> genericWebViewModuleProvider;

  private final Provider<CardLessWithdrawalModule> cardLessWithdrawalModuleProvider;

  private final Provider<QRModule> qrModuleProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public CicoExternalRouter_Factory(Provider<Context> contextProvider,
      Provider<P2PModule> p2PModuleProvider, Provider<StaticWebViewModule> staticWebViewModuleProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider,
      Provider<CardLessWithdrawalModule> cardLessWithdrawalModuleProvider,
      Provider<QRModule> qrModuleProvider) {
    this.contextProvider = contextProvider;
    this.p2PModuleProvider = p2PModuleProvider;
    this.staticWebViewModuleProvider = staticWebViewModuleProvider;
    this.genericWebViewModuleProvider = genericWebViewModuleProvider;
    this.cardLessWithdrawalModuleProvider = cardLessWithdrawalModuleProvider;
    this.qrModuleProvider = qrModuleProvider;
  }

  @Override
  public CicoExternalRouter get() {
    // Every provider is queried on each call. Whether two routers share a module therefore depends
    // on how that provider is scoped, not on this factory.
    return newInstance(contextProvider.get(), p2PModuleProvider.get(), staticWebViewModuleProvider.get(), genericWebViewModuleProvider.get(), cardLessWithdrawalModuleProvider.get(), qrModuleProvider.get());
  }

  public static CicoExternalRouter_Factory create(Provider<Context> contextProvider,
      Provider<P2PModule> p2PModuleProvider, Provider<StaticWebViewModule> staticWebViewModuleProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider,
      Provider<CardLessWithdrawalModule> cardLessWithdrawalModuleProvider,
      Provider<QRModule> qrModuleProvider) {
    return new CicoExternalRouter_Factory(contextProvider, p2PModuleProvider, staticWebViewModuleProvider, genericWebViewModuleProvider, cardLessWithdrawalModuleProvider, qrModuleProvider);
  }

  public static CicoExternalRouter newInstance(Context context, P2PModule p2PModule,
      StaticWebViewModule staticWebViewModule, GenericWebViewModule genericWebViewModule,
      CardLessWithdrawalModule cardLessWithdrawalModule, QRModule qrModule) {
    // The argument order must match the router constructor's parameter order. No checks are added
    // here, so null arguments reach the constructor unchanged.
    return new CicoExternalRouter(context, p2PModule, staticWebViewModule, genericWebViewModule, cardLessWithdrawalModule, qrModule);
  }
}

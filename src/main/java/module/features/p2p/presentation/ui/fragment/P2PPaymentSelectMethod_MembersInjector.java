/*
 * Fills the injectable fields of a P2PPaymentSelectMethod fragment. The key-exchange error handler
 * belongs to BaseCustomerNavigationFragment and is set through that class's injector. The
 * fragment's own scanQRModule field is set here. Each injectMembers call pulls fresh values from
 * both providers.
 */
package module.features.p2p.presentation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.QRModule;

public final class P2PPaymentSelectMethod_MembersInjector implements MembersInjector<P2PPaymentSelectMethod> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<QRModule> scanQRModuleProvider;

  public P2PPaymentSelectMethod_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<QRModule> scanQRModuleProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.scanQRModuleProvider = scanQRModuleProvider;
  }

  public static MembersInjector<P2PPaymentSelectMethod> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<QRModule> scanQRModuleProvider) {
    return new P2PPaymentSelectMethod_MembersInjector(keyExchangeErrorHandlerProvider, scanQRModuleProvider);
  }

  @Override
  public void injectMembers(P2PPaymentSelectMethod instance) {
    // The inherited handler is set through the base class's static helper, and this happens before
    // the fragment's own field is set.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectScanQRModule(instance, scanQRModuleProvider.get());
  }

  public static void injectScanQRModule(P2PPaymentSelectMethod instance, QRModule scanQRModule) {
    // This is a direct field write, so scanQRModule cannot be private in P2PPaymentSelectMethod;
    // whatever value is passed, null included, is stored unchanged.
    instance.scanQRModule = scanQRModule;
  }
}

/*
 * Sets three fields of a ScanQRFragment from providers: the key exchange error handler, the P2P
 * module and the QR payment analytic. The constructor, or create, only stores the providers.
 * injectMembers asks each provider for a value and hands it to the matching static setter, in the
 * same order as the fields are declared. The setters write the fields directly and can also be
 * called on their own.
 */
package module.feature.siomay.presentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.P2PModule;
import module.feature.siomay.presentation.analytic.QRPaymentAnalytic;

public final class ScanQRFragment_MembersInjector implements MembersInjector<ScanQRFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<P2PModule> p2PModuleProvider;

  private final Provider<QRPaymentAnalytic> analyticProvider;

  public ScanQRFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<P2PModule> p2PModuleProvider, Provider<QRPaymentAnalytic> analyticProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.p2PModuleProvider = p2PModuleProvider;
    this.analyticProvider = analyticProvider;
  }

  public static MembersInjector<ScanQRFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<P2PModule> p2PModuleProvider, Provider<QRPaymentAnalytic> analyticProvider) {
    return new ScanQRFragment_MembersInjector(keyExchangeErrorHandlerProvider, p2PModuleProvider, analyticProvider);
  }

  @Override
  public void injectMembers(ScanQRFragment instance) {
    // Values are taken from the providers when injectMembers runs, not when the injector is built,
    // so each fragment instance receives whatever the providers return at that moment.
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectP2PModule(instance, p2PModuleProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectKeyExchangeErrorHandler(ScanQRFragment instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }

  public static void injectP2PModule(ScanQRFragment instance, P2PModule p2PModule) {
    instance.p2PModule = p2PModule;
  }

  public static void injectAnalytic(ScanQRFragment instance, QRPaymentAnalytic analytic) {
    instance.analytic = analytic;
  }
}

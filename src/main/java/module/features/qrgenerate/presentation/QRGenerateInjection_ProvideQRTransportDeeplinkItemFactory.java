/*
 * Builds a QrTransportModule.DeepLink from a QrTransportModule and a MyQrModule. The factory keeps
 * a provider for each input. Each get call pulls fresh values from both providers and passes them
 * to QRGenerateInjection.INSTANCE.provideQRTransportDeeplinkItem. A null result there is rejected
 * with an exception instead of being returned.
 */
package module.features.qrgenerate.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.MyQrModule;
import module.corecustomer.customerhub.feature.QrTransportModule;

public final class QRGenerateInjection_ProvideQRTransportDeeplinkItemFactory implements Factory<QrTransportModule.DeepLink> {
  private final Provider<QrTransportModule> qrTransportModuleProvider;

  private final Provider<MyQrModule> myQrModuleProvider;

  public QRGenerateInjection_ProvideQRTransportDeeplinkItemFactory(
      Provider<QrTransportModule> qrTransportModuleProvider,
      Provider<MyQrModule> myQrModuleProvider) {
    this.qrTransportModuleProvider = qrTransportModuleProvider;
    this.myQrModuleProvider = myQrModuleProvider;
  }

  @Override
  public QrTransportModule.DeepLink get() {
    // Both providers are queried on every call and nothing is cached here, so whether the same
    // inputs come back depends on how those providers were bound.
    return provideQRTransportDeeplinkItem(qrTransportModuleProvider.get(), myQrModuleProvider.get());
  }

  public static QRGenerateInjection_ProvideQRTransportDeeplinkItemFactory create(
      Provider<QrTransportModule> qrTransportModuleProvider,
      Provider<MyQrModule> myQrModuleProvider) {
    // Unlike the no-argument factories, each create call makes a new instance because it captures
    // the given providers.
    return new QRGenerateInjection_ProvideQRTransportDeeplinkItemFactory(qrTransportModuleProvider, myQrModuleProvider);
  }

  public static QrTransportModule.DeepLink provideQRTransportDeeplinkItem(
      QrTransportModule qrTransportModule, MyQrModule myQrModule) {
    return Preconditions.checkNotNullFromProvides(QRGenerateInjection.INSTANCE.provideQRTransportDeeplinkItem(qrTransportModule, myQrModule));
  }
}

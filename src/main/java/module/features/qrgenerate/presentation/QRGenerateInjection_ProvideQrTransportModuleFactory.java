/*
 * Supplies the QrTransportModule binding as a Dagger factory with no dependencies. It delegates to
 * QRGenerateInjection.INSTANCE and throws if that returns null.
 */
package module.features.qrgenerate.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.QrTransportModule;

public final class QRGenerateInjection_ProvideQrTransportModuleFactory implements Factory<QrTransportModule> {
  @Override
  public QrTransportModule get() {
    return provideQrTransportModule();
  }

  public static QRGenerateInjection_ProvideQrTransportModuleFactory create() {
    // The holder-created instance is returned every time; the class keeps no state, so one
    // instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static QrTransportModule provideQrTransportModule() {
    return Preconditions.checkNotNullFromProvides(QRGenerateInjection.INSTANCE.provideQrTransportModule());
  }

  private static final class InstanceHolder {
    private static final QRGenerateInjection_ProvideQrTransportModuleFactory INSTANCE = new QRGenerateInjection_ProvideQrTransportModuleFactory();
  }
}

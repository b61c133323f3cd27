/*
 * Declares the hook through which a QRTransportActivity receives its injected members.
 */
package module.features.qrgenerate.presentation.activity;

public interface QRTransportActivity_GeneratedInjector {
  void injectQRTransportActivity(QRTransportActivity qRTransportActivity);
}

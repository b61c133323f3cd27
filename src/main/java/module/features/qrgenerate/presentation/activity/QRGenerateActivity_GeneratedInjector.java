/*
 * Declares the hook through which a QRGenerateActivity receives its injected members.
 */
package module.features.qrgenerate.presentation.activity;

public interface QRGenerateActivity_GeneratedInjector {
  void injectQRGenerateActivity(QRGenerateActivity qRGenerateActivity);
}

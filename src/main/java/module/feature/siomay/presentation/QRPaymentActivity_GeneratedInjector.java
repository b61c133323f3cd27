/*
 * Declares the component method Dagger uses to inject a QRPaymentActivity.
 */
package module.feature.siomay.presentation;

public interface QRPaymentActivity_GeneratedInjector {
  void injectQRPaymentActivity(QRPaymentActivity qRPaymentActivity);
}

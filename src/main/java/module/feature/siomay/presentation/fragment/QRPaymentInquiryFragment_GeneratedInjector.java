/*
 * Declares the method that injects dependencies into a QRPaymentInquiryFragment.
 */
package module.feature.siomay.presentation.fragment;

public interface QRPaymentInquiryFragment_GeneratedInjector {
  void injectQRPaymentInquiryFragment(QRPaymentInquiryFragment qRPaymentInquiryFragment);
}

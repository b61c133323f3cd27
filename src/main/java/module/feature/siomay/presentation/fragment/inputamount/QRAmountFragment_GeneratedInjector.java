/*
 * Declares the method that injects dependencies into a QRAmountFragment.
 */
package module.feature.siomay.presentation.fragment.inputamount;

public interface QRAmountFragment_GeneratedInjector {
  void injectQRAmountFragment(QRAmountFragment qRAmountFragment);
}

/*
 * Declares the method that injects dependencies into a QRAmountCBOPFragment.
 */
package module.feature.siomay.presentation.fragment.inputamount;

public interface QRAmountCBOPFragment_GeneratedInjector {
  void injectQRAmountCBOPFragment(QRAmountCBOPFragment qRAmountCBOPFragment);
}

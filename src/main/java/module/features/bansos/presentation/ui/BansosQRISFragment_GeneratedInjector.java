/*
 * Single-method contract that hands a BansosQRISFragment to whichever component implements it.
 */
package module.features.bansos.presentation.ui;

public interface BansosQRISFragment_GeneratedInjector {
  void injectBansosQRISFragment(BansosQRISFragment bansosQRISFragment);
}

/*
 * Single-method contract that hands a BansosWebviewFragment to whichever component implements it.
 */
package module.features.bansos.presentation.ui;

public interface BansosWebviewFragment_GeneratedInjector {
  void injectBansosWebviewFragment(BansosWebviewFragment bansosWebviewFragment);
}

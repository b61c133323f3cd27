/*
 * Single-method contract that hands a ConnectBankFragment to whichever component implements it.
 */
package module.features.bansos.presentation.ui;

public interface ConnectBankFragment_GeneratedInjector {
  void injectConnectBankFragment(ConnectBankFragment connectBankFragment);
}

package module.features.p2p.presentation.ui.bank.fragment;

/**
 * Declares the single method a Dagger component uses to inject a P2PBankFragment.
 */
public interface P2PBankFragment_GeneratedInjector {
  void injectP2PBankFragment(P2PBankFragment p2PBankFragment);
}

package module.features.p2p.presentation.ui.bank.fragment;

/**
 * Declares the single method a Dagger component uses to inject a P2PBankInputNumberFragment.
 */
public interface P2PBankInputNumberFragment_GeneratedInjector {
  void injectP2PBankInputNumberFragment(P2PBankInputNumberFragment p2PBankInputNumberFragment);
}

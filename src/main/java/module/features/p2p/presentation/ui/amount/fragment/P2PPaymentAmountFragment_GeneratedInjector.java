package module.features.p2p.presentation.ui.amount.fragment;

/**
 * Declares the single method a Dagger component uses to inject a P2PPaymentAmountFragment.
 */
public interface P2PPaymentAmountFragment_GeneratedInjector {
  void injectP2PPaymentAmountFragment(P2PPaymentAmountFragment p2PPaymentAmountFragment);
}

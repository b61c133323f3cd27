package module.features.p2p.presentation.ui.phone.fragment;

/**
 * The Hilt component implements this to fill the fragment's injected fields.
 */
public interface P2PPaymentIDFragment_GeneratedInjector {
  void injectP2PPaymentIDFragment(P2PPaymentIDFragment p2PPaymentIDFragment);
}

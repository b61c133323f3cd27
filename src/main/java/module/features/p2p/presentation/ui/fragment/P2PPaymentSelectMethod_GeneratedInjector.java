package module.features.p2p.presentation.ui.fragment;

/**
 * Declares the single method a Dagger component uses to inject a P2PPaymentSelectMethod fragment.
 */
public interface P2PPaymentSelectMethod_GeneratedInjector {
  void injectP2PPaymentSelectMethod(
      P2PPaymentSelectMethod p2PPaymentSelectMethod);
}

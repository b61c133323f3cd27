package module.features.p2p.presentation.ui;

/**
 * Declares the single method a Dagger component uses to inject a P2PPaymentActivity.
 */
public interface P2PPaymentActivity_GeneratedInjector {
  void injectP2PPaymentActivity(P2PPaymentActivity p2PPaymentActivity);
}

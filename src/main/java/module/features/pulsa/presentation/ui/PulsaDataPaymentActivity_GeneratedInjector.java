/*
 * Declares the hook a component uses to fill PulsaDataPaymentActivity's injected fields.
 */
package module.features.pulsa.presentation.ui;

public interface PulsaDataPaymentActivity_GeneratedInjector {
  void injectPulsaDataPaymentActivity(PulsaDataPaymentActivity pulsaDataPaymentActivity);
}

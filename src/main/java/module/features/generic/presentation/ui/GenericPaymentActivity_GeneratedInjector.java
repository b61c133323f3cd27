/*
 * Declares the single method a component implements to inject a GenericPaymentActivity.
 */
package module.features.generic.presentation.ui;

public interface GenericPaymentActivity_GeneratedInjector {
  void injectGenericPaymentActivity(GenericPaymentActivity genericPaymentActivity);
}

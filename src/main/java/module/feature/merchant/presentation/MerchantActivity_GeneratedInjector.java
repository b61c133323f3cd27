/*
 * Declares the single hook through which a MerchantActivity instance receives its injected
 * members.
 */
package module.feature.merchant.presentation;

public interface MerchantActivity_GeneratedInjector {
  void injectMerchantActivity(MerchantActivity merchantActivity);
}

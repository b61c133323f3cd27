/*
 * Declares the single method that injects a KYCAddressFormActivity.
 */
package module.feature.kyc.presentation.form;

public interface KYCAddressFormActivity_GeneratedInjector {
  void injectKYCAddressFormActivity(KYCAddressFormActivity kycAddressFormActivity);
}

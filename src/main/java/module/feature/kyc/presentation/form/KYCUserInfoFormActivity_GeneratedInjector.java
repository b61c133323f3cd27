/*
 * Declares the single method that injects a KYCUserInfoFormActivity.
 */
package module.feature.kyc.presentation.form;

public interface KYCUserInfoFormActivity_GeneratedInjector {
  void injectKYCUserInfoFormActivity(KYCUserInfoFormActivity kycUserInfoFormActivity);
}

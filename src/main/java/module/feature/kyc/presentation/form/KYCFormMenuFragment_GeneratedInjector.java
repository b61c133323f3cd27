/*
 * Declares the single method that injects a KYCFormMenuFragment.
 */
package module.feature.kyc.presentation.form;

public interface KYCFormMenuFragment_GeneratedInjector {
  void injectKYCFormMenuFragment(KYCFormMenuFragment kycFormMenuFragment);
}

/*
 * Declares the hook through which a Hilt component injects a KYCProcessActivity.
 */
package module.feature.kyc.presentation;

public interface KYCProcessActivity_GeneratedInjector {
  void injectKYCProcessActivity(KYCProcessActivity activity);
}

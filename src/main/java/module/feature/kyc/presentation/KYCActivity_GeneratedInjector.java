/*
 * Declares the hook through which a Hilt component injects a KYCActivity.
 */
package module.feature.kyc.presentation;

public interface KYCActivity_GeneratedInjector {
  void injectKYCActivity(KYCActivity activity);
}

/*
 * Declares the method through which Hilt's component field-injects a KYCSelfieFragment.
 */
package module.feature.kyc.presentation.selfie;

public interface KYCSelfieFragment_GeneratedInjector {
  void injectKYCSelfieFragment(KYCSelfieFragment kYCSelfieFragment);
}

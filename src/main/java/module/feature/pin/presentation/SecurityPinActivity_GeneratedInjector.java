/*
 * Declares the one method that injects members into a SecurityPinActivity.
 */
package module.feature.pin.presentation;

public interface SecurityPinActivity_GeneratedInjector {
  void injectSecurityPinActivity(SecurityPinActivity securityPinActivity);
}

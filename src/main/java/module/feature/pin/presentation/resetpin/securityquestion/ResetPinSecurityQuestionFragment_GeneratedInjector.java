/*
 * Declares the hook through which a component injects ResetPinSecurityQuestionFragment's fields.
 */
package module.feature.pin.presentation.resetpin.securityquestion;

public interface ResetPinSecurityQuestionFragment_GeneratedInjector {
  void injectResetPinSecurityQuestionFragment(
      ResetPinSecurityQuestionFragment resetPinSecurityQuestionFragment);
}

/*
 * Declares the hook that injects dependencies into a SecurityQuestionActivity.
 */
package module.feature.securityquestion.presentation;

public interface SecurityQuestionActivity_GeneratedInjector {
  void injectSecurityQuestionActivity(SecurityQuestionActivity securityQuestionActivity);
}

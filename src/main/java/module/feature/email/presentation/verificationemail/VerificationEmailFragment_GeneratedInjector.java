/*
 * Declares the hook through which a VerificationEmailFragment receives its injected fields.
 */
package module.feature.email.presentation.verificationemail;

public interface VerificationEmailFragment_GeneratedInjector {
  void injectVerificationEmailFragment(VerificationEmailFragment VerificationEmailFragment);
}

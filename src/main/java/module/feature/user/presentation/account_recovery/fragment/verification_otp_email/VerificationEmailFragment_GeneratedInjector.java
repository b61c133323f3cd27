/*
 * Declares the one method Hilt calls to inject dependencies into VerificationEmailFragment.
 */
package module.feature.user.presentation.account_recovery.fragment.verification_otp_email;

public interface VerificationEmailFragment_GeneratedInjector {
  void injectVerificationEmailFragment(VerificationEmailFragment verificationEmailFragment);
}

/*
 * Declares the one method Hilt calls to inject dependencies into ValidateMsisdnFragment.
 */
package module.feature.user.presentation.account_recovery.fragment.validate_msisdn_and_email;

public interface ValidateMsisdnFragment_GeneratedInjector {
  void injectValidateMsisdnFragment(ValidateMsisdnFragment validateMsisdnFragment);
}

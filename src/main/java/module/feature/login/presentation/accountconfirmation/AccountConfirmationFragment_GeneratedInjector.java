/*
 * Declares the hook through which a component injects an AccountConfirmationFragment.
 */
package module.feature.login.presentation.accountconfirmation;

public interface AccountConfirmationFragment_GeneratedInjector {
  void injectAccountConfirmationFragment(AccountConfirmationFragment accountConfirmationFragment);
}

/*
 * Hilt component contract that fills an AccountRecoveryActivity's injected members.
 */
package module.feature.user.presentation.account_recovery;

public interface AccountRecoveryActivity_GeneratedInjector {
  void injectAccountRecoveryActivity(AccountRecoveryActivity accountRecoveryActivity);
}

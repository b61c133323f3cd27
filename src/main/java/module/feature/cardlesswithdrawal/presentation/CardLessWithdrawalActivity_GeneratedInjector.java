/*
 * Declares the entry point through which a Hilt component injects a CardLessWithdrawalActivity.
 */
package module.feature.cardlesswithdrawal.presentation;

public interface CardLessWithdrawalActivity_GeneratedInjector {
  void injectCardLessWithdrawalActivity(
      CardLessWithdrawalActivity cardLessWithdrawalActivity);
}

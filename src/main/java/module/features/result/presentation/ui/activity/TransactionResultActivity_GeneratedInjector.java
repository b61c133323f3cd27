/*
 * Declares the method a component implements to inject a TransactionResultActivity.
 */
package module.features.result.presentation.ui.activity;

public interface TransactionResultActivity_GeneratedInjector {
  void injectTransactionResultActivity(TransactionResultActivity transactionResultActivity);
}

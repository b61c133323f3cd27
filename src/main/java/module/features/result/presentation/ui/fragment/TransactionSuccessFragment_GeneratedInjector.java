/*
 * Declares the method a component implements to inject a TransactionSuccessFragment.
 */
package module.features.result.presentation.ui.fragment;

public interface TransactionSuccessFragment_GeneratedInjector {
  void injectTransactionSuccessFragment(TransactionSuccessFragment transactionSuccessFragment);
}

/*
 * Declares the method a component implements to inject a TransactionOTPFragment.
 */
package module.features.result.presentation.ui.fragment;

public interface TransactionOTPFragment_GeneratedInjector {
  void injectTransactionOTPFragment(TransactionOTPFragment transactionOTPFragment);
}

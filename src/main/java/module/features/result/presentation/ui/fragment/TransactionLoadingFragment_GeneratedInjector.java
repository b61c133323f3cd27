/*
 * Declares the method a component implements to inject a TransactionLoadingFragment.
 */
package module.features.result.presentation.ui.fragment;

public interface TransactionLoadingFragment_GeneratedInjector {
  void injectTransactionLoadingFragment(TransactionLoadingFragment transactionLoadingFragment);
}

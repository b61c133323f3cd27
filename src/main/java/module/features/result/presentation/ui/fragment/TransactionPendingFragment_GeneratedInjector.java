/*
 * Declares the method a component implements to inject a TransactionPendingFragment.
 */
package module.features.result.presentation.ui.fragment;

public interface TransactionPendingFragment_GeneratedInjector {
  void injectTransactionPendingFragment(TransactionPendingFragment transactionPendingFragment);
}

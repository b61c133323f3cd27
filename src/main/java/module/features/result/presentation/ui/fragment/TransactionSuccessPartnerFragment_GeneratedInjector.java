/*
 * Declares the method a component implements to inject a TransactionSuccessPartnerFragment.
 */
package module.features.result.presentation.ui.fragment;

public interface TransactionSuccessPartnerFragment_GeneratedInjector {
  void injectTransactionSuccessPartnerFragment(
      TransactionSuccessPartnerFragment transactionSuccessPartnerFragment);
}

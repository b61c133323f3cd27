/*
 * Declares the method a component implements to inject a TransactionSuccessRedirectWeb instance.
 */
package module.features.result.presentation.ui.fragment;

public interface TransactionSuccessRedirectWeb_GeneratedInjector {
  void injectTransactionSuccessRedirectWeb(
      TransactionSuccessRedirectWeb transactionSuccessRedirectWeb);
}

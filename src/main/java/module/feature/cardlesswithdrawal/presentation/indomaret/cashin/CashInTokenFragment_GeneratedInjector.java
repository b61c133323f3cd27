/*
 * Declares the hook a component implements to inject a CashInTokenFragment.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashin;

public interface CashInTokenFragment_GeneratedInjector {
  void injectCashInTokenFragment(CashInTokenFragment cashInTokenFragment);
}

/*
 * Component entry point that fills a CashOutIndomaretFragment's injected fields.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashout;

public interface CashOutIndomaretFragment_GeneratedInjector {
  void injectCashOutIndomaretFragment(CashOutIndomaretFragment cashOutIndomaretFragment);
}

/*
 * Declares the call through which a CashInFragment receives its injected fields.
 */
package module.feature.cico.presentation.fragment;

public interface CashInFragment_GeneratedInjector {
  void injectCashInFragment(CashInFragment cashInFragment);
}

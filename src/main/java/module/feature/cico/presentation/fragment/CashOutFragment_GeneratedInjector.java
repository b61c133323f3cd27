/*
 * Declares the call through which a CashOutFragment receives its injected fields.
 */
package module.feature.cico.presentation.fragment;

public interface CashOutFragment_GeneratedInjector {
  void injectCashOutFragment(CashOutFragment cashOutFragment);
}

/*
 * Single-method contract that hands a TermConditionFragment to whichever component implements it.
 */
package module.features.bansos.presentation.ui;

public interface TermConditionFragment_GeneratedInjector {
  void injectTermConditionFragment(TermConditionFragment termConditionFragment);
}

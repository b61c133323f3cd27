/*
 * Declares one entry point for injecting a HistoryFragment instance.
 */
package module.feature.home.presentation.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}

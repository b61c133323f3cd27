/*
 * Declares one entry point for injecting a HistoryCollectionFragment instance.
 */
package module.feature.home.presentation.history;

public interface HistoryCollectionFragment_GeneratedInjector {
  void injectHistoryCollectionFragment(HistoryCollectionFragment historyCollectionFragment);
}

/*
 * Declares one entry point that takes a HistoryCollectionContainerFragment to inject it.
 */
package module.feature.home.presentation.history;

public interface HistoryCollectionContainerFragment_GeneratedInjector {
  void injectHistoryCollectionContainerFragment(
      HistoryCollectionContainerFragment historyCollectionContainerFragment);
}

/*
 * Declares the one entry point that fills a HistoryDetailActivity's injected fields.
 */
package module.feature.history.presentation;

public interface HistoryDetailActivity_GeneratedInjector {
  void injectHistoryDetailActivity(HistoryDetailActivity historyDetailActivity);
}

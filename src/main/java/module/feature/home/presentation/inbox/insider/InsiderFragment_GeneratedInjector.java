/*
 * Declares the one method a component calls to inject an InsiderFragment's fields.
 */
package module.feature.home.presentation.inbox.insider;

public interface InsiderFragment_GeneratedInjector {
  void injectInsiderFragment(InsiderFragment insiderFragment);
}

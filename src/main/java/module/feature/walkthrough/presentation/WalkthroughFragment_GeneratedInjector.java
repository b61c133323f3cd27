/*
 * Entry point through which a WalkthroughFragment instance receives its injected fields.
 */
package module.feature.walkthrough.presentation;

public interface WalkthroughFragment_GeneratedInjector {
  void injectWalkthroughFragment(WalkthroughFragment Fragment);
}

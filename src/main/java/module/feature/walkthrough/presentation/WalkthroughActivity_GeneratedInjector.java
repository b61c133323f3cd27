/*
 * Entry point through which a WalkthroughActivity instance receives its injected fields.
 */
package module.feature.walkthrough.presentation;

public interface WalkthroughActivity_GeneratedInjector {
  void injectWalkthroughActivity(WalkthroughActivity Activity);
}

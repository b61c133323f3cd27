/*
 * Declares the one method a component calls to inject a BrazeFragment's fields.
 */
package module.feature.home.presentation.inbox.braze;

public interface BrazeFragment_GeneratedInjector {
  void injectBrazeFragment(BrazeFragment brazeFragment);
}

/*
 * Declares the single call that injects dependencies into a CardSelectFragment.
 */
package module.feature.kue.presentation.scan.fragment;

public interface CardSelectFragment_GeneratedInjector {
  void injectCardSelectFragment(CardSelectFragment unsafeCastToThis);
}

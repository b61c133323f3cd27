/*
 * Declares the single call that injects dependencies into a CardScanFragment.
 */
package module.feature.kue.presentation.scan.fragment;

public interface CardScanFragment_GeneratedInjector {
  void injectCardScanFragment(CardScanFragment unsafeCastToThis);
}

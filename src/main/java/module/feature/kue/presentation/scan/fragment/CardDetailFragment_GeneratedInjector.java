/*
 * Declares the single call that injects dependencies into a CardDetailFragment.
 */
package module.feature.kue.presentation.scan.fragment;

public interface CardDetailFragment_GeneratedInjector {
  void injectCardDetailFragment(CardDetailFragment unsafeCastToThis);
}

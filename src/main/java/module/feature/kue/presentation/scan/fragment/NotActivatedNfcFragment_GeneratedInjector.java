/*
 * Declares the single call that injects dependencies into a NotActivatedNfcFragment.
 */
package module.feature.kue.presentation.scan.fragment;

public interface NotActivatedNfcFragment_GeneratedInjector {
  void injectNotActivatedNfcFragment(NotActivatedNfcFragment unsafeCastToThis);
}

/*
 * Declares the method that injects dependencies into a SnapSurpriseFragment.
 */
package module.feature.siomay.presentation.fragment;

public interface SnapSurpriseFragment_GeneratedInjector {
  void injectSnapSurpriseFragment(SnapSurpriseFragment snapSurpriseFragment);
}

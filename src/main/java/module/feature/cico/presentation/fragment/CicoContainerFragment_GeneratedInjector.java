/*
 * Declares the call through which a CicoContainerFragment receives its injected fields.
 */
package module.feature.cico.presentation.fragment;

public interface CicoContainerFragment_GeneratedInjector {
  void injectCicoContainerFragment(CicoContainerFragment cicoContainerFragment);
}

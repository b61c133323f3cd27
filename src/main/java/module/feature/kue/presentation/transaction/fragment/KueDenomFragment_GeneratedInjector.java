/*
 * Declares the entry point a Dagger component uses to fill a KueDenomFragment's injectable fields.
 */
package module.feature.kue.presentation.transaction.fragment;

public interface KueDenomFragment_GeneratedInjector {
  void injectKueDenomFragment(KueDenomFragment kueDenomFragment);
}

/*
 * Declares the call through which a MerchantFragment receives its injected fields.
 */
package module.feature.cico.presentation.fragment;

public interface MerchantFragment_GeneratedInjector {
  void injectMerchantFragment(MerchantFragment merchantFragment);
}

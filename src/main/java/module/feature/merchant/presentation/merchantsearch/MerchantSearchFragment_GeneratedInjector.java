/*
 * Declares one method that hands a MerchantSearchFragment over for member injection.
 */
package module.feature.merchant.presentation.merchantsearch;

public interface MerchantSearchFragment_GeneratedInjector {
  void injectMerchantSearchFragment(MerchantSearchFragment merchantSearchFragment);
}

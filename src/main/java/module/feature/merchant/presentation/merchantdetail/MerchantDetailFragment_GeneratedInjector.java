/*
 * Declares one method that hands a MerchantDetailFragment over for member injection.
 */
package module.feature.merchant.presentation.merchantdetail;

public interface MerchantDetailFragment_GeneratedInjector {
  void injectMerchantDetailFragment(MerchantDetailFragment merchantDetailFragment);
}

/*
 * Declares the one method that injects members into a PromoSearchFragment.
 */
package module.feature.promo.presentation.promosearch;

public interface PromoSearchFragment_GeneratedInjector {
  void injectPromoSearchFragment(PromoSearchFragment promoSearchFragment);
}

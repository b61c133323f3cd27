/*
 * Declares the one method that injects members into a PromoDetailFragment.
 */
package module.feature.promo.presentation.promodetail;

public interface PromoDetailFragment_GeneratedInjector {
  void injectPromoDetailFragment(PromoDetailFragment promoDetailFragment);
}

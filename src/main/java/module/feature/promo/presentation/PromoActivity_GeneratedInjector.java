/*
 * Declares the one method through which a PromoActivity receives its injected dependencies.
 */
package module.feature.promo.presentation;

public interface PromoActivity_GeneratedInjector {
  void injectPromoActivity(PromoActivity promoActivity);
}

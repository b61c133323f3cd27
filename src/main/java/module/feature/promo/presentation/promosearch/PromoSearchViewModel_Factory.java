/*
 * Creates PromoSearchViewModel instances from a RequestPromoItem provider. get fetches the
 * dependency and constructs a new view model on every call, while newInstance builds one from a
 * ready RequestPromoItem.
 */
package module.feature.promo.presentation.promosearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.promo.domain.usecase.RequestPromoItem;

public final class PromoSearchViewModel_Factory implements Factory<PromoSearchViewModel> {
  private final Provider<RequestPromoItem> requestPromoItemProvider;

  public PromoSearchViewModel_Factory(Provider<RequestPromoItem> requestPromoItemProvider) {
    this.requestPromoItemProvider = requestPromoItemProvider;
  }

  @Override
  public PromoSearchViewModel get() {
    // There is no caching, so two get calls return two separate view models.
    return newInstance(requestPromoItemProvider.get());
  }

  public static PromoSearchViewModel_Factory create(
      Provider<RequestPromoItem> requestPromoItemProvider) {
    return new PromoSearchViewModel_Factory(requestPromoItemProvider);
  }

  public static PromoSearchViewModel newInstance(RequestPromoItem requestPromoItem) {
    return new PromoSearchViewModel(requestPromoItem);
  }
}

/*
 * Creates CardLessDenomViewModel for Dagger from a balance use case and a content-URL-by-key use
 * case. get() reads both providers once per call and passes the results to newInstance, which
 * calls the view model constructor. create() wraps the given providers in a new factory every
 * time.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.denom;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.features.balance.domain.usecase.GetBalance;

public final class CardLessDenomViewModel_Factory implements Factory<CardLessDenomViewModel> {
  private final Provider<GetBalance> getBalanceProvider;

  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  public CardLessDenomViewModel_Factory(Provider<GetBalance> getBalanceProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    this.getBalanceProvider = getBalanceProvider;
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
  }

  @Override
  public CardLessDenomViewModel get() {
    return newInstance(getBalanceProvider.get(), getContentUrlByKeyProvider.get());
  }

  public static CardLessDenomViewModel_Factory create(Provider<GetBalance> getBalanceProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    return new CardLessDenomViewModel_Factory(getBalanceProvider, getContentUrlByKeyProvider);
  }

  /**
   * This takes use cases that are already resolved, so a caller that holds them can build the view
   * model without any Provider.
   */
  public static CardLessDenomViewModel newInstance(GetBalance getBalance,
      GetContentUrlByKey getContentUrlByKey) {
    return new CardLessDenomViewModel(getBalance, getContentUrlByKey);
  }
}

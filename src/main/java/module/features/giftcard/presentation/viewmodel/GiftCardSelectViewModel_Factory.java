/*
 * Builds GiftCardSelectViewModel instances for Dagger by holding three providers and, on each
 * get(), taking one value from each and handing them to the view model constructor through
 * newInstance. newInstance is static, so code that already holds the three use cases can build the
 * view model without any providers.
 */
package module.features.giftcard.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.user.domain.usecase.GetUserDataLocal;
import module.features.giftcard.domain.usecase.GetDenomGiftCardData;
import module.features.giftcard.domain.usecase.GetGiftCardListData;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardSelectViewModel_Factory implements Factory<GiftCardSelectViewModel> {
  private final Provider<GetDenomGiftCardData> denomProvider;

  private final Provider<GetGiftCardListData> cardListProvider;

  private final Provider<GetUserDataLocal> userDataLocalProvider;

  public GiftCardSelectViewModel_Factory(Provider<GetDenomGiftCardData> denomProvider,
      Provider<GetGiftCardListData> cardListProvider,
      Provider<GetUserDataLocal> userDataLocalProvider) {
    this.denomProvider = denomProvider;
    this.cardListProvider = cardListProvider;
    this.userDataLocalProvider = userDataLocalProvider;
  }

  // Each call resolves all three providers again, so two view models get the same use case
  // instances only if the providers return the same objects.
  @Override
  public GiftCardSelectViewModel get() {
    return newInstance(denomProvider.get(), cardListProvider.get(), userDataLocalProvider.get());
  }

  public static GiftCardSelectViewModel_Factory create(Provider<GetDenomGiftCardData> denomProvider,
      Provider<GetGiftCardListData> cardListProvider,
      Provider<GetUserDataLocal> userDataLocalProvider) {
    return new GiftCardSelectViewModel_Factory(denomProvider, cardListProvider, userDataLocalProvider);
  }

  // The arguments are passed by position: denomination data, card list data, then local user data,
  // matching the constructor order.
  public static GiftCardSelectViewModel newInstance(GetDenomGiftCardData denom,
      GetGiftCardListData cardList, GetUserDataLocal userDataLocal) {
    return new GiftCardSelectViewModel(denom, cardList, userDataLocal);
  }
}

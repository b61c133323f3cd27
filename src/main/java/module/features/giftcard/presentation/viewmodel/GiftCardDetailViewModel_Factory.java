/*
 * Builds GiftCardDetailViewModel from one use case. The provider is stored at construction and
 * queried only in get. Each get call therefore asks the provider for a GetGiftCardDetailData and
 * returns a new view model. create wraps a provider in a new factory, while newInstance builds the
 * view model directly from an already resolved use case.
 */
package module.features.giftcard.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.giftcard.domain.usecase.GetGiftCardDetailData;

public final class GiftCardDetailViewModel_Factory implements Factory<GiftCardDetailViewModel> {
  private final Provider<GetGiftCardDetailData> getGiftCardDetailDataProvider;

  public GiftCardDetailViewModel_Factory(
      Provider<GetGiftCardDetailData> getGiftCardDetailDataProvider) {
    this.getGiftCardDetailDataProvider = getGiftCardDetailDataProvider;
  }

  @Override
  public GiftCardDetailViewModel get() {
    // Resolves the provider at this point rather than in the constructor, so each view model gets
    // whatever the provider yields on that call.
    return newInstance(getGiftCardDetailDataProvider.get());
  }

  public static GiftCardDetailViewModel_Factory create(
      Provider<GetGiftCardDetailData> getGiftCardDetailDataProvider) {
    return new GiftCardDetailViewModel_Factory(getGiftCardDetailDataProvider);
  }

  public static GiftCardDetailViewModel newInstance(
      GetGiftCardDetailData getGiftCardDetailData) {
    return new GiftCardDetailViewModel(getGiftCardDetailData);
  }
}

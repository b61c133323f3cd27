/*
 * Supplies the GiftCardTransactionModule.DeepLink for dependency injection by resolving a
 * GiftCardTransactionModule from a provider and passing it to
 * GiftCardDataInjection.INSTANCE.provideDeeplinkGiftCard. get() handles the provider path, while
 * the static provideDeeplinkGiftCard accepts a module directly and rejects a null result.
 */
package module.features.giftcard.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.GiftCardTransactionModule;

public final class GiftCardDataInjection_ProvideDeeplinkGiftCardFactory implements Factory<GiftCardTransactionModule.DeepLink> {
  private final Provider<GiftCardTransactionModule> giftCardTransactionModuleProvider;

  public GiftCardDataInjection_ProvideDeeplinkGiftCardFactory(
      Provider<GiftCardTransactionModule> giftCardTransactionModuleProvider) {
    this.giftCardTransactionModuleProvider = giftCardTransactionModuleProvider;
  }

  @Override
  public GiftCardTransactionModule.DeepLink get() {
    // The transaction module is fetched anew on each call, so this factory keeps no DeepLink of
    // its own.
    return provideDeeplinkGiftCard(giftCardTransactionModuleProvider.get());
  }

  public static GiftCardDataInjection_ProvideDeeplinkGiftCardFactory create(
      Provider<GiftCardTransactionModule> giftCardTransactionModuleProvider) {
    return new GiftCardDataInjection_ProvideDeeplinkGiftCardFactory(giftCardTransactionModuleProvider);
  }

  public static GiftCardTransactionModule.DeepLink provideDeeplinkGiftCard(
      GiftCardTransactionModule giftCardTransactionModule) {
    return Preconditions.checkNotNullFromProvides(GiftCardDataInjection.INSTANCE.provideDeeplinkGiftCard(giftCardTransactionModule));
  }
}

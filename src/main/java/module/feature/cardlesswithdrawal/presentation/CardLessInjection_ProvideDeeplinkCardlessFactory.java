/*
 * Produces the cardless-withdrawal DeepLink from a CardLessWithdrawalModule. get() first asks the
 * module provider for a module, then passes it to
 * CardLessInjection.INSTANCE.provideDeeplinkCardless. This factory holds a provider, unlike the
 * module factory, so create() builds a new factory on every call.
 */
package module.feature.cardlesswithdrawal.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.CardLessWithdrawalModule;

public final class CardLessInjection_ProvideDeeplinkCardlessFactory implements Factory<CardLessWithdrawalModule.DeepLink> {
  private final Provider<CardLessWithdrawalModule> moduleProvider;

  public CardLessInjection_ProvideDeeplinkCardlessFactory(
      Provider<CardLessWithdrawalModule> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public CardLessWithdrawalModule.DeepLink get() {
    return provideDeeplinkCardless(moduleProvider.get());
  }

  public static CardLessInjection_ProvideDeeplinkCardlessFactory create(
      Provider<CardLessWithdrawalModule> moduleProvider) {
    return new CardLessInjection_ProvideDeeplinkCardlessFactory(moduleProvider);
  }

  public static CardLessWithdrawalModule.DeepLink provideDeeplinkCardless(CardLessWithdrawalModule module) {
    // A null DeepLink is rejected here with an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(CardLessInjection.INSTANCE.provideDeeplinkCardless(module));
  }
}

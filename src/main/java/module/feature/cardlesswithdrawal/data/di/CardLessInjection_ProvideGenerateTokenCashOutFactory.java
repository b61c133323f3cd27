/*
 * Supplies the cash-out token use case to Dagger. get takes a user config repository and a
 * cardless withdrawal repository from their providers and hands them, in that order, to the static
 * provideGenerateTokenCashOut. That method delegates to CardLessInjection.INSTANCE. create builds
 * the factory from the same two providers.
 */
package module.feature.cardlesswithdrawal.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.cardlesswithdrawal.domain.abstraction.CardLessWithdrawalRepository;
import module.feature.cardlesswithdrawal.domain.usecase.GenerateTokenCashOut;

public final class CardLessInjection_ProvideGenerateTokenCashOutFactory implements Factory<GenerateTokenCashOut> {
  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<CardLessWithdrawalRepository> repositoryProvider;

  public CardLessInjection_ProvideGenerateTokenCashOutFactory(
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<CardLessWithdrawalRepository> repositoryProvider) {
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenerateTokenCashOut get() {
    // A new lookup on both providers happens on each call; any reuse of instances comes from the
    // providers' own scoping.
    return provideGenerateTokenCashOut(userConfigRepositoryProvider.get(), repositoryProvider.get());
  }

  public static CardLessInjection_ProvideGenerateTokenCashOutFactory create(
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<CardLessWithdrawalRepository> repositoryProvider) {
    return new CardLessInjection_ProvideGenerateTokenCashOutFactory(userConfigRepositoryProvider, repositoryProvider);
  }

  public static GenerateTokenCashOut provideGenerateTokenCashOut(
      UserConfigRepository userConfigRepository, CardLessWithdrawalRepository repository) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(CardLessInjection.INSTANCE.provideGenerateTokenCashOut(userConfigRepository, repository));
  }
}

/*
 * Supplies a token-generation use case to Dagger. get takes a user config repository and a
 * cardless withdrawal repository from their providers and passes them to the static
 * provideTokenIndomaret. That method delegates to CardLessInjection.INSTANCE and rejects a null
 * result. create builds the factory from the two providers.
 */
package module.feature.cardlesswithdrawal.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.cardlesswithdrawal.domain.abstraction.CardLessWithdrawalRepository;
import module.feature.cardlesswithdrawal.domain.usecase.GenerateTokenIndomaret;

public final class CardLessInjection_ProvideTokenIndomaretFactory implements Factory<GenerateTokenIndomaret> {
  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<CardLessWithdrawalRepository> repoProvider;

  public CardLessInjection_ProvideTokenIndomaretFactory(
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<CardLessWithdrawalRepository> repoProvider) {
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GenerateTokenIndomaret get() {
    // Both providers are queried on every call, so any sharing of instances comes from their
    // scoping, not from here.
    return provideTokenIndomaret(userConfigRepositoryProvider.get(), repoProvider.get());
  }

  public static CardLessInjection_ProvideTokenIndomaretFactory create(
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<CardLessWithdrawalRepository> repoProvider) {
    return new CardLessInjection_ProvideTokenIndomaretFactory(userConfigRepositoryProvider, repoProvider);
  }

  public static GenerateTokenIndomaret provideTokenIndomaret(
      UserConfigRepository userConfigRepository, CardLessWithdrawalRepository repo) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CardLessInjection.INSTANCE.provideTokenIndomaret(userConfigRepository, repo));
  }
}

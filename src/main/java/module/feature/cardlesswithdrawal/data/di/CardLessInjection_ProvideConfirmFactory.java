/*
 * Supplies the confirmation use case to Dagger. get pulls a user config repository and a cardless
 * withdrawal repository from their providers and passes them to the static provideConfirm, which
 * delegates to CardLessInjection.INSTANCE. create is the static way to build the factory from the
 * two providers.
 */
package module.feature.cardlesswithdrawal.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.cardlesswithdrawal.domain.abstraction.CardLessWithdrawalRepository;
import module.feature.cardlesswithdrawal.domain.usecase.ConfirmationCardLessWithdrawal;

public final class CardLessInjection_ProvideConfirmFactory implements Factory<ConfirmationCardLessWithdrawal> {
  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<CardLessWithdrawalRepository> repoProvider;

  public CardLessInjection_ProvideConfirmFactory(
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<CardLessWithdrawalRepository> repoProvider) {
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ConfirmationCardLessWithdrawal get() {
    // Both providers are asked for a value on every call, so whether instances are shared depends
    // on how those providers are scoped, not on this factory.
    return provideConfirm(userConfigRepositoryProvider.get(), repoProvider.get());
  }

  public static CardLessInjection_ProvideConfirmFactory create(
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<CardLessWithdrawalRepository> repoProvider) {
    return new CardLessInjection_ProvideConfirmFactory(userConfigRepositoryProvider, repoProvider);
  }

  public static ConfirmationCardLessWithdrawal provideConfirm(
      UserConfigRepository userConfigRepository, CardLessWithdrawalRepository repo) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller never receives null.
    return Preconditions.checkNotNullFromProvides(CardLessInjection.INSTANCE.provideConfirm(userConfigRepository, repo));
  }
}

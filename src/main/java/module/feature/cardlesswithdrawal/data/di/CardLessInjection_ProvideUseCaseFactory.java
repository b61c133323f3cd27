/*
 * Supplies the cardless withdrawal inquiry use case to Dagger. Unlike the other use-case factories
 * here, it takes a language repository in place of the withdrawal repository, along with the user
 * config repository. get pulls both from their providers and passes them to the static
 * provideUseCase, which delegates to CardLessInjection.INSTANCE. create builds the factory from
 * the two providers.
 */
package module.feature.cardlesswithdrawal.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.LanguageRepository;
import module.common.core.domain.repository.UserConfigRepository;
import module.feature.cardlesswithdrawal.domain.usecase.InquiryCardLessWithdrawal;

public final class CardLessInjection_ProvideUseCaseFactory implements Factory<InquiryCardLessWithdrawal> {
  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public CardLessInjection_ProvideUseCaseFactory(
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public InquiryCardLessWithdrawal get() {
    // Each call fetches from both providers, so reuse of instances depends on their scoping.
    return provideUseCase(userConfigRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static CardLessInjection_ProvideUseCaseFactory create(
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new CardLessInjection_ProvideUseCaseFactory(userConfigRepositoryProvider, languageRepositoryProvider);
  }

  public static InquiryCardLessWithdrawal provideUseCase(
      UserConfigRepository userConfigRepository, LanguageRepository languageRepository) {
    // A null result from the module method throws NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(CardLessInjection.INSTANCE.provideUseCase(userConfigRepository, languageRepository));
  }
}

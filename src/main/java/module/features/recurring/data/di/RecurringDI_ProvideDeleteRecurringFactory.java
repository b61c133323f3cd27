/*
 * Builds a DeleteRecurring from two dependencies, a RecurringRepository and a
 * UserConfigRepository, each drawn from its own provider when get() runs. The static
 * provideDeleteRecurring lets callers that already hold both objects skip the providers and reach
 * the same RecurringDI.INSTANCE method.
 */
package module.features.recurring.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.recurring.domain.abstraction.RecurringRepository;
import module.features.recurring.domain.usecase.DeleteRecurring;

public final class RecurringDI_ProvideDeleteRecurringFactory implements Factory<DeleteRecurring> {
  private final Provider<RecurringRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userRepoProvider;

  public RecurringDI_ProvideDeleteRecurringFactory(
      Provider<RecurringRepository> repositoryProvider,
      Provider<UserConfigRepository> userRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public DeleteRecurring get() {
    // The repository provider is queried before the user config provider, and any exception from
    // either propagates out of get() unchanged.
    return provideDeleteRecurring(repositoryProvider.get(), userRepoProvider.get());
  }

  public static RecurringDI_ProvideDeleteRecurringFactory create(
      Provider<RecurringRepository> repositoryProvider,
      Provider<UserConfigRepository> userRepoProvider) {
    return new RecurringDI_ProvideDeleteRecurringFactory(repositoryProvider, userRepoProvider);
  }

  public static DeleteRecurring provideDeleteRecurring(RecurringRepository repository,
      UserConfigRepository userRepo) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RecurringDI.INSTANCE.provideDeleteRecurring(repository, userRepo));
  }
}
